package app.search.tasks

import androidx.lifecycle.ViewModel
import app.search2.StoragePermissionViewModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module
import c.r_2
import c.t_2

/**
 * Kinds 0 and 2 build DataViewModel_search_module; kind 1 and every other value build
 * StoragePermissionViewModel.
 */
class ViewModelLazyFactory(
    private val owner: t_2,
    private val factory: r_2,
    private val kind: Int
) : () -> Any? {
    /**
     * Each call runs createViewModel again; nothing is cached here.
     */
    override fun invoke(): Any? = createViewModel()

    fun createViewModel(): ViewModel = when (kind) {
        0 -> pb.j_2.U(owner, factory, DataViewModel_search_module::class)
        1 -> pb.j_2.U(owner, factory, StoragePermissionViewModel::class)
        2 -> pb.j_2.U(owner, factory, DataViewModel_search_module::class)
        else -> pb.j_2.U(owner, factory, StoragePermissionViewModel::class)
    }
}
