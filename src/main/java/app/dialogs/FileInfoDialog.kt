package app.dialogs

import android.app.Dialog
import android.os.Bundle
import android.text.format.DateFormat
import android.text.format.Formatter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.util.showObservedItemMenu
import app.util.DocumentListUtils
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui.BaseFragment_search_module
import interfaces.ItemClickListener
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import java.util.Date

/** The details of one document (bundle "file"): name, path, size and date. */
class FileInfoDialog : DialogFragment() {
    /** The screen that showed it (an ItemClickListener for the document's actions). */
    var listener: Any? = null
    var fragment: Any? = null
    /** The documents screen's and SearchActivity's name for listener. */
    var refreshListener: Any? by ::listener

    val model: DataModel get() = requireArguments().getSerializable("file") as DataModel

    fun detailsText(): String {
        val model = model
        return "Name: ${model.name}\nPath: ${model.path}\n" +
            "Size: ${Formatter.formatFileSize(requireContext(), model.length)}\n" +
            "Date: ${DateFormat.format("dd/MM/yyyy HH:mm", Date(model.lastModified))}"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setTitle("Details").setMessage(detailsText())
            .setPositiveButton(android.R.string.ok, null)
            // The document's actions (rename, bookmark, share, delete) are the showing screen's item menu.
            .setNeutralButton("Options") { _, _ -> showOptions() }
            .create()

    /** A home list fragment that is no ItemClickListener gets the view model's item menu (DocumentListUtils.showObservedItemMenu). */
    private fun showOptions() = when (val screen = listener ?: fragment) {
        is ItemClickListener -> screen.onItemClick("menu", model)
        is BaseFragment_search_module -> DocumentListUtils.showObservedItemMenu(screen.requireContext(), screen.requireView(), "menu", model, screen.dataViewModel)
        else -> Unit
    }

    companion object {
        /** The details dialog of the document that bundle holds under "file". */
        @JvmStatic
        fun newInstance(bundle: Bundle): FileInfoDialog = FileInfoDialog().apply { arguments = bundle }
    }
}
