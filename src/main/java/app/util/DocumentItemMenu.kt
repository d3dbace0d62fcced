package app.util

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ActionSheetBinding
import app.dialog.InputDialog
import app.explorer.task.BookmarkFileTask
import app.explorer.task.DeleteFileTask
import app.explorer.task.RenameFileAction
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

// DocumentListUtils' item-menu members (the options sheet of every document list, and findNavController), kept
// beside DocumentListUtils.kt so the two can build apart: the menu waits for its rename dialog (InputDialog).

/** The item menu of a list that reloads itself: done runs on the main thread after a change. */
fun DocumentListUtils.showItemMenu(activity: Activity, root: View, item: String, model: DataModel, viewModel: DataViewModel_search_module, done: () -> Unit) {
    showActionSheet(activity, model, viewModel, done)
}

/** The item menu of a list that observes the view model: a change asks every observing list to reload. */
fun DocumentListUtils.showObservedItemMenu(context: Context, root: View, item: String, model: DataModel, viewModel: DataViewModel_search_module) {
    showActionSheet(context, model, viewModel) { viewModel.setObserveChanges(true) }
}

/** The fragment's way back: navigateUp() takes it off its activity's back stack. */
fun DocumentListUtils.findNavController(fragment: androidx.fragment.app.Fragment) = BackStep(fragment)

class BackStep(private val fragment: androidx.fragment.app.Fragment) {
    fun navigateUp(): Boolean = fragment.parentFragmentManager.popBackStackImmediate()
}

private fun showActionSheet(context: Context, model: DataModel, viewModel: DataViewModel_search_module, done: () -> Unit) {
    val sheet = BottomSheetDialog(context)
    val binding = DataBindingUtil.inflate<ActionSheetBinding>(LayoutInflater.from(context), R.layout.lay_bottom_sheat_menu, null, false)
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
        ScreenUtils.shareFile(context as Activity, model.path)
    }
    binding.sizeView.setOnClickListener {
        sheet.dismiss()
        GlobalScope.launch(Dispatchers.IO) { DeleteFileTask(model, viewModel, done).execute() }
    }
    (binding.root.parent as? ViewGroup)?.removeView(binding.root)
    sheet.setContentView(binding.root)
    sheet.show()
}
