/*
 * Coroutine body that turns the page model's path into a File and stores it in a shared ObjectRef,
 * where LoadPageCoroutine later reads it.
 */
package app.viewer.pages

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.Latest_M_FilePageModel_search_module
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class LoadFileCoroutine(
    val fileRef: Ref.ObjectRef<File?>,
    val pageModel: Latest_M_FilePageModel_search_module,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Creating a File does not touch the disk, so a missing file still gives a non-null
        // element.
        fileRef.element = File(pageModel.path)
    }
}
