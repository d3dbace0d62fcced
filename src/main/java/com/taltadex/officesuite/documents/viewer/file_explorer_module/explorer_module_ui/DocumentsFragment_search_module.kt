package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.TabsBindingBase
import app.callbacks.ActionDispatcher
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel

/**
 * The documents list as a fragment. Nothing in the app shows it; it holds what its steps in this
 * package (sort, filter, open, star, storage access) use: the device's documents and their list.
 */
class DocumentsFragment_search_module : BaseFragment_search_module() {
    lateinit var binding: TabsBindingBase
    var allModels: List<DataModel> = ArrayList()
    var shownModels: List<DataModel> = ArrayList()
    var onRetry: (() -> Unit)? = null
    var onRefresh: (() -> Unit)? = null
    var searchCallback: ((String) -> Unit)? = null

    /** The all-files-access settings screen; its result goes to the granted or denied step. */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionDispatcher(7, this))
    val onPermissionGranted: (() -> Unit)? get() = onRetry
    val onPermissionDenied: (() -> Unit)? get() = onRefresh
    val action: (() -> Unit)? get() = onRefresh

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TabsBindingBase.inflate(inflater)
        onRetry = SearchFragmentAction(this, 1)
        onRefresh = SearchFragmentAction(this, 0)
        return binding.root
    }

    /** The device's documents arrived: keep them and show them. */
    fun updateAdapter() {
        allModels = dataViewModel.allDeviceFiles
        showFiles(allModels)
    }

    fun showFiles(files: List<DataModel>) {
        shownModels = files
        binding.progressBarView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }
}
