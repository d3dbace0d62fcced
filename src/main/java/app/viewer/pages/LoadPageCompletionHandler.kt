/*
 * When a job finishes, it starts LoadPageCoroutine on the main dispatcher, passing along the same
 * page model, index, holder and file reference.
 */
package app.viewer.pages

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.Latest_M_FilePageModel_search_module
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Completion handler: loads the page on the main thread once the file job has finished.
 */
class LoadPageCompletionHandler(
    val pageModel: Latest_M_FilePageModel_search_module,
    val pageIndex: Int,
    val pdfHolder: PdfPageViewHolder,
    val fileRef: Ref.ObjectRef<File?>,
) : (Throwable?) -> Unit {

    /**
     * The exception is ignored, so the page load runs even if the job failed or was cancelled;
     * with a null file it shows only a cached bitmap.
     */
    override fun invoke(exception: Throwable?) {
        GlobalScope.launch(
            Dispatchers.Main,
            block = LoadPageCoroutine(pageModel, pageIndex, pdfHolder, fileRef),
        )
    }
}
