package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import app.explorer.task.RecentFileTask
import app.sort.ProgressStepInfo
import com.ixbeto.alldocumentreader.xs.constant.MainConstant
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ActionSheetBinding
import app.dialog.InputDialog
import app.explorer.task.BookmarkFileTask
import app.explorer.task.DeleteFileTask
import app.explorer.task.RenameFileAction
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.taltadex.officesuite.documents.viewer.R
import java.io.File

/** The app's document-list helpers under an R8 name: open a document, the sort popup, native ads. */
object f_2 {
    private const val READERS = "com.taltadex.officesuite.documents.viewer.reader_activity."

    /**
     * Opens a document in the reader for its type and marks it recent. PDFs get the model under
     * "file"; the office, text, csv and rtf readers get its path and name.
     */
    @JvmStatic
    fun v(activity: Activity, model: DataModel, dataViewModel: DataViewModel_search_module) {
        GlobalScope.launch(Dispatchers.IO) {
            RecentFileTask(model, dataViewModel).execute()
            dataViewModel.getRecentDocList()
        }
        val path = model.path
        val extension = path.substringAfterLast('.', "").lowercase()
        val intent = Intent()
        when (extension) {
            "pdf" -> intent.setClassName(activity, READERS + "PDF_Reader_One").putExtra("file", model)
            "csv", "rtf" -> {
                intent.setClassName(activity, READERS + if (extension == "csv") "CSVViewer_Reader" else "ViewRtf_Reader")
                intent.putExtra("fromConverterApp", false)
                intent.putExtra("fileType", MainConstant.getFileType(path).toString())
            }
            else -> intent.setClassName(activity, READERS + "ViewFiles_Reader")
        }
        if (extension != "pdf") {
            intent.putExtra("path", path)
            intent.putExtra("name", model.name)
            intent.putExtra("fromAppActivity", true)
        }
        activity.startActivity(intent)
    }

    /** The sort popup: Date, Name, Size; a choice hands its position and entry to listener. */
    @JvmStatic
    fun G(activity: Activity, anchor: View, listener: (Int, ProgressStepInfo) -> Any, onDismiss: () -> Unit) {
        val popup = PopupMenu(activity, anchor)
        listOf("Date", "Name", "Size").forEachIndexed { position, title -> popup.menu.add(0, position, position, title) }
        popup.setOnMenuItemClickListener { item ->
            listener(item.itemId, ProgressStepInfo(item.itemId, item.title.toString()))
            true
        }
        popup.setOnDismissListener { onDismiss() }
        popup.show()
    }

    /** Native ad for an empty list: no ad loads, so the screen's failure path runs. */
    @JvmStatic
    fun A(
        context: Context, container: View, layoutId: Int, screen: String?, kind: Int, adRequest: Any?,
        adUnitId: String, onFailed: () -> Unit, onLoaded: (Any?) -> Unit,
    ) {
        onFailed()
    }

    /** Preloads a screen's native ad: no ad loads, so nothing is handed on. */
    @JvmStatic
    fun w(activity: Activity, screen: String?, onLoaded: (Any?) -> Unit) {
    }

    /** The item menu of a list that reloads itself: done runs on the main thread after a change. */
    @JvmStatic
    fun E(activity: Activity, root: View, item: String, model: DataModel, viewModel: DataViewModel_search_module, done: () -> Unit) {
        showItemMenu(activity, model, viewModel, done)
    }

    /** The item menu of a list that observes the view model: a change asks every observing list to reload. */
    @JvmStatic
    fun F(context: Context, root: View, item: String, model: DataModel, viewModel: DataViewModel_search_module) {
        showItemMenu(context, model, viewModel) { viewModel.setObserveChanges(true) }
    }

    /** The fragment's way back: navigateUp() takes it off its activity's back stack. */
    @JvmStatic
    fun e(fragment: androidx.fragment.app.Fragment) = BackStep(fragment)

    class BackStep(private val fragment: androidx.fragment.app.Fragment) {
        fun navigateUp(): Boolean = fragment.parentFragmentManager.popBackStackImmediate()
    }

    private fun showItemMenu(context: Context, model: DataModel, viewModel: DataViewModel_search_module, done: () -> Unit) {
        val sheet = BottomSheetDialog(context)
        val binding = bindingcore.DataBinding.inflate(LayoutInflater.from(context), R.layout.lay_bottom_sheat_menu, null) as ActionSheetBinding
        binding.model = model
        binding.pathView.text = model.name
        binding.dateView.text = model.lastModifiedTime
        binding.nameView.text = if (model.isBookmarked) "Remove Bookmark" else "Bookmark"
        binding.extraView.setOnClickListener {
            sheet.dismiss()
            InputDialog(context, model.path, model.name, RenameFileAction(File(model.path), context, model, viewModel, done)).show()
        }
        binding.nameView.setOnClickListener {
            sheet.dismiss()
            model.isBookmarked = !model.isBookmarked
            GlobalScope.launch(Dispatchers.IO) { BookmarkFileTask(viewModel, model, model).execute() }
                .invokeOnCompletion { GlobalScope.launch(Dispatchers.Main) { done() } }
        }
        binding.infoView.setOnClickListener {
            sheet.dismiss()
            c_2.n0(context as Activity, model.path)
        }
        binding.sizeView.setOnClickListener {
            sheet.dismiss()
            GlobalScope.launch(Dispatchers.IO) { DeleteFileTask(model, viewModel, done).execute() }
        }
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        sheet.setContentView(binding.root)
        sheet.show()
    }
}
