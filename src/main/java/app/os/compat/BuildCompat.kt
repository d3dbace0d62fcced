/*
 * Reports whether the device runs Android S or Tiramisu, also counting preview builds of the level
 * below whose codename sorts at or after the target.
 */
package app.os.compat

import android.os.Build
import java.util.Locale

object BuildCompat {
    @JvmStatic
    fun isAtLeastS(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isPreviewAtLeast("S", Build.VERSION.CODENAME))

    @JvmStatic
    fun isAtLeastTiramisu(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 && isPreviewAtLeast("Tiramisu", Build.VERSION.CODENAME))

    init {
        val sdkInt = Build.VERSION.SDK_INT
        val extensionLevels = SdkLevels

        if (sdkInt >= Build.VERSION_CODES.R) {
            extensionLevels.register(Build.VERSION_CODES.R)
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            extensionLevels.register(Build.VERSION_CODES.S)
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            extensionLevels.register(Build.VERSION_CODES.TIRAMISU)
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            extensionLevels.register(1000000)
        }
    }

    @JvmStatic
    fun isPreviewAtLeast(codename: String, buildCodename: String): Boolean {
        return "REL" != buildCodename &&
                buildCodename.uppercase(Locale.ROOT).compareTo(codename.uppercase(Locale.ROOT)) >= 0
    }
}
