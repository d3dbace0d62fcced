/*
 * Writes a file-type filter into a Bundle under the key "FileType", and also serves as a
 * one-argument function whose behaviour depends on an integer mode fixed at construction. Modes 0
 * to 9 put a file-type string, mode 10 stores its argument in AppSettings.selectedFilter, mode 11
 * returns null, and any other mode resolves a class name. The companion holds shared instances for
 * modes 0 to 10 and 12, plus Bundle receiver lambdas that call putFileType on those instances, so
 * callers pick a filter by reference rather than by number.
 */
package app.search

import android.os.Bundle

import app.util.reflect.ClassNames
import config.AppSettings

import kotlin.reflect.KClass

class FileTypeExtrasSetter(val mode: Int) : (Any?) -> Any? {

    /**
     * Only modes 0 to 8 have their own branch, so SEVEN_ZIP (mode 9) and any larger mode fall into
     * else and write ".7z". An existing "FileType" entry in the bundle is replaced.
     */
    fun putFileType(bundle: Bundle) {
        when (mode) {
            0 -> bundle.putString("FileType", ".txt")
            1 -> bundle.putString("FileType", "All Files")
            2 -> bundle.putString("FileType", ".pdf")
            3 -> bundle.putString("FileType", ".doc")
            4 -> bundle.putString("FileType", ".ppt")
            5 -> bundle.putString("FileType", ".xls")
            6 -> bundle.putString("FileType", ".rtf")
            7 -> bundle.putString("FileType", ".rar")
            8 -> bundle.putString("FileType", ".zip")
            else -> bundle.putString("FileType", ".7z")
        }
    }

    /**
     * Modes 0 to 9 need a Bundle and throw ClassCastException on anything else, null included;
     * they return Unit so the result fits (Any?) -> Any?. For example, PDF.invoke(bundle) leaves
     * "FileType" = ".pdf" in that bundle.
     */
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                putFileType(value as Bundle)
                return Unit
            }
            1 -> {
                putFileType(value as Bundle)
                return Unit
            }
            2 -> {
                putFileType(value as Bundle)
                return Unit
            }
            3 -> {
                putFileType(value as Bundle)
                return Unit
            }
            4 -> {
                putFileType(value as Bundle)
                return Unit
            }
            5 -> {
                putFileType(value as Bundle)
                return Unit
            }
            6 -> {
                putFileType(value as Bundle)
                return Unit
            }
            7 -> {
                putFileType(value as Bundle)
                return Unit
            }
            8 -> {
                putFileType(value as Bundle)
                return Unit
            }
            9 -> {
                putFileType(value as Bundle)
                return Unit
            }
            10 -> {
                // Stores the argument as is, null included, in shared settings, so the last caller
                // of SELECTED_FILTER_SETTER wins.
                AppSettings.selectedFilter = value
                return Unit
            }
            11 -> return null
            else -> {
                // Reached by CLASS_NAME_RESOLVER (mode 12); the argument must be a KClass, and the
                // result is whatever ClassNames.getClassName returns for it.
                val kClass = value as KClass<*>
                return ClassNames.getClassName(kClass)
            }
        }
    }

    companion object {
        @JvmField val TXT = FileTypeExtrasSetter(0)
        @JvmField val ALL_FILES = FileTypeExtrasSetter(1)
        @JvmField val PDF = FileTypeExtrasSetter(2)
        @JvmField val DOC = FileTypeExtrasSetter(3)
        @JvmField val PPT = FileTypeExtrasSetter(4)
        @JvmField val XLS = FileTypeExtrasSetter(5)
        @JvmField val RTF = FileTypeExtrasSetter(6)
        @JvmField val RAR = FileTypeExtrasSetter(7)
        @JvmField val ZIP = FileTypeExtrasSetter(8)
        @JvmField val SEVEN_ZIP = FileTypeExtrasSetter(9)
        @JvmField val SELECTED_FILTER_SETTER = FileTypeExtrasSetter(10)

        // The same extras as fillers for a start-activity bundle.
        @JvmField val TXT_FILTER: Bundle.() -> Unit = { TXT.putFileType(this) }
        @JvmField val ALL_FILES_FILTER: Bundle.() -> Unit = { ALL_FILES.putFileType(this) }
        @JvmField val PDF_FILTER: Bundle.() -> Unit = { PDF.putFileType(this) }
        @JvmField val DOC_FILTER: Bundle.() -> Unit = { DOC.putFileType(this) }
        @JvmField val PPT_FILTER: Bundle.() -> Unit = { PPT.putFileType(this) }
        @JvmField val XLS_FILTER: Bundle.() -> Unit = { XLS.putFileType(this) }
        @JvmField val RTF_FILTER: Bundle.() -> Unit = { RTF.putFileType(this) }
        @JvmField val RAR_FILTER: Bundle.() -> Unit = { RAR.putFileType(this) }
        @JvmField val ZIP_FILTER: Bundle.() -> Unit = { ZIP.putFileType(this) }
        @JvmField val SEVEN_Z_FILTER: Bundle.() -> Unit = { SEVEN_ZIP.putFileType(this) }

        init {
            FileTypeExtrasSetter(11)
        }

        @JvmField val CLASS_NAME_RESOLVER = FileTypeExtrasSetter(12)
    }
}
