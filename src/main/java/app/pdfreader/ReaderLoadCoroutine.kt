/*
 * Loads the reader's file in the background, then sets up the screen from the result.
 * PdfReaderFileLoader fills a shared Ref holder, and the completion handler reads it. If the file
 * is missing, the handler runs PdfReaderDeleteDocCoroutine. Otherwise it binds the DataModel on
 * the main thread, then either opens an unlocked document and records it as recent, or shows a
 * password dialog for a locked one.
 */
package app.pdfreader

import android.os.Handler
import android.os.Looper
import android.view.View
import app.databinding.PdfPageBinding
import app.dialog.PasswordDialog
import config.AppSettings
import app.state.StateLambda
import tasks.DelayedRunnable
import com.taltadex.officesuite.documents.viewer.reader_activity.PDF_Reader_One
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun CoroutineScope.ReaderLoadCoroutine(reader: PDF_Reader_One) {
    // Mutable holder shared between the loader and the completion handler; if loading ends without
    // setting it, the handler does nothing.
    val fileRef = Ref.ObjectRef<File>()
    async { PdfReaderFileLoader(fileRef, reader).load() }
        .invokeOnCompletion {
            val file = fileRef.element
            if (file != null) {
                if (!file.exists()) {
                    // File not found: run the fallback, then continue on the main thread
                    GlobalScope.launch(Dispatchers.Default) {
                        PdfReaderDeleteDocCoroutine(reader).execute()
                    }.invokeOnCompletion(PageJumpLambda(reader, 0))
                } else {
                    GlobalScope.launch(Dispatchers.Main) {
                        val dataModel = reader.dataModel
                        (reader.binding as PdfPageBinding).dataModel = dataModel
                        reader.password = ""

                        if (dataModel != null) {
                            if (!dataModel.isLock) {
                                reader.binding.headerBinding.fileName.apply {
                                    visibility = View.VISIBLE
                                    text = dataModel.name
                                    isSelected = true
                                }
                                reader.loadDocument(dataModel, 0L)

                                // Save to recents
                                GlobalScope.launch(Dispatchers.Default) {
                                    // Models already marked recent are skipped. Otherwise, a path
                                    // with no stored entry is inserted as a new recent model, and
                                    // an existing entry is flagged recent by path.
                                    if (!dataModel.isRecent) {
                                        AppSettings.hasRecent = true
                                        if (reader.dataViewModelLazy.value.findDataModel(dataModel.path).isEmpty()) {
                                            dataModel.isRecent = true
                                            reader.dataViewModelLazy.value.addDataModel(dataModel)
                                        } else {
                                            reader.dataViewModelLazy.value.addRecent(dataModel.path, true)
                                        }
                                    }
                                }
                            } else {
                                // Locked file
                                PasswordDialog(
                                    reader,
                                    ExitOrBackLambda(reader, 1),
                                    StateLambda(7, reader, dataModel)
                                ).show()
                            }
                        }

                        // Posted for both locked and unlocked files, and also when dataModel is
                        // null.
                        Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(19, reader), reader.hideDelayMillis)
                    }
                }
            }
        }
}
