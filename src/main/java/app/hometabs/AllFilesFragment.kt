package app.hometabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import adapters.FilesAdapter
import app.search.tasks.BookmarkToggleDispatcher
import app.databinding.RecyclerBindingBase
import androidx.databinding.DataBindingUtil
import app.util.DocumentListUtils
import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui.BaseFragment_search_module
import observers.FunctionObserver

/**
 * The home page's All tab: every document on the device. A row opens it (behind the interstitial),
 * its menu shows the details. The list is read again after each scan and each grid/list switch.
 */
class AllFilesFragment : BaseFragment_search_module() {
    lateinit var binding: RecyclerBindingBase
    lateinit var adapter: FilesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<RecyclerBindingBase>(inflater, R.layout.lay_fragment_all_pdf, container, false)
        adapter = FilesAdapter("All")
        adapter.itemClickListener = DocumentSelectHandler(this, 2)
        adapter.selectionListener = DocumentSelectHandler(this, 3)
        adapter.optionsClickListener = BookmarkToggleDispatcher(4, this)
        binding.recyclerView.adapter = adapter
        dataViewModel.isObserverChangeAll.observe(viewLifecycleOwner, FunctionObserver(0) { showFiles() })
        showFiles()
        return binding.root
    }

    /** Scans the device and binds the list it found. */
    fun showFiles() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, if (sharedPref.getBoolean("GridValue")) 2 else 1)
        dataViewModel.retrieveFilesFormDevice(DocumentSelectHandler(this, 0))
    }

    /** Shows the ad area of an empty or one-row list; no ad loads, so it hides again. */
    fun refreshAdOnView() {
        val activity = activity ?: return
        binding.itemAdapter.loadingView.visibility = View.VISIBLE
        DocumentListUtils.showEmptyListAd(activity, binding.itemAdapter.adContainer, R.layout.lay_empty_screen_ad_layout, "All", 2, null,
            getString(R.string.native_id), EmptyStateUpdater(this, 0), DocumentSelectHandler(this, 1))
    }
}
