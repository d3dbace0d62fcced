/*
 * Obtains a view model from the owner's store: kinds 0 and 2 give DataViewModel_search_module, and
 * kind 1 or any other kind gives StoragePermissionViewModel.
 */
package app.search.tasks

import androidx.lifecycle.ViewModel
import app.viewmodel.StoragePermissionViewModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelLazyFactory(
    private val owner: ViewModelStoreOwner,
    private val factory: ViewModelProvider.Factory,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = createViewModel()

    fun createViewModel(): ViewModel = when (kind) {
        // ViewModelProvider returns the instance already kept in the owner's store for that class
        // and uses factory only when none exists, so repeated calls share one instance.
        0 -> ViewModelProvider(owner, factory).get(DataViewModel_search_module::class.java)
        1 -> ViewModelProvider(owner, factory).get(StoragePermissionViewModel::class.java)
        2 -> ViewModelProvider(owner, factory).get(DataViewModel_search_module::class.java)
        else -> ViewModelProvider(owner, factory).get(StoragePermissionViewModel::class.java)
    }
}
