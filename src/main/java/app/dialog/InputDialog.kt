/*
 * Builds an untitled dialog with a transparent background in one of two layouts: a page-number
 * prompt or a file-name prompt. Each constructor inflates its layout through data binding, stores
 * it in binding, focuses the text field and wires the buttons to click listeners that receive this
 * dialog. Only after that does it set the bound root as the content view. The file-name variant
 * fills the field with the current name minus its extension, limits input to 30 characters and
 * watches edits with a text watcher.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Window
import app.ui.SearchTextWatcher
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import com.ixbeto.alldocumentreader.activity.ConfirmClickListener
import com.ixbeto.alldocumentreader.adapters_All.DialogClickListener
import com.taltadex.officesuite.documents.viewer.R
import app.databinding.DialogInputBinding
import app.databinding.FileNameInputBinding
import app.explorer.task.RenameFileAction
import app.pdfreader.PageJumpLambda
import tasks.ShowKeyboardRunnable

class InputDialog : Dialog {
    /**
     * Typed as the shared base class so each constructor can assign its own binding class; both
     * assign it once, before setContentView reads root.
     */
    val binding: ViewDataBinding

    constructor(activity: Activity, listener: PageJumpLambda) : super(activity, R.style.PauseDialog) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val attributes = window!!.attributes
        window!!.attributes = attributes
        window!!.setBackgroundDrawable(ColorDrawable(0))
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = DataBindingUtil.inflate<DialogInputBinding>(inflater, R.layout.lay_goto_page, null, false)
        binding = view
        view.pageNoEdt.setFocusable(true)
        view.pageNoEdt.requestFocus()
        // Posting the keyboard runnable to the field's queue makes it run later rather than inside
        // the constructor, after requestFocus has been called.
        view.pageNoEdt.post(ShowKeyboardRunnable(16, view.pageNoEdt, activity))
        view.cancelButton.setOnClickListener(DialogClickListener(6, this@InputDialog))
        view.processButton.setOnClickListener(ConfirmClickListener(2, this@InputDialog, listener))
        setContentView(binding.root)
    }

    constructor(context: Context, filePath: String, currentFileName: String?, listener: RenameFileAction) : super(context, R.style.PauseDialog) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val attributes = window!!.attributes
        window!!.attributes = attributes
        window!!.setBackgroundDrawable(ColorDrawable(0))
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = DataBindingUtil.inflate<FileNameInputBinding>(inflater, R.layout.lay_file_save, null, false)
        binding = view
        val editText = view.fileNameInput
        // A null current name leaves the field empty instead of calling the helper.
        editText.setText(if (currentFileName != null) app.util.ScreenUtils.nameWithoutExtension(currentFileName, "") else null)
        editText.setFocusable(true)
        editText.requestFocus()
        editText.setMaxEms(10)
        editText.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(30)))

        val watcher = SearchTextWatcher(5, this@InputDialog)
        view.fileNameInput.addTextChangedListener(watcher)

        view.primaryButton.setOnClickListener(DialogClickListener(5, this@InputDialog))

        view.secondaryButton.setOnClickListener(RenameClickListener(this@InputDialog, currentFileName, filePath, listener))

        setContentView(binding.root)
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }
}
