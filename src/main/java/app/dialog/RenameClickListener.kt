package app.dialog

import android.view.View
import app.databinding.FileNameInputBinding
import app.util.ScreenUtils
import java.io.File

/**
 * The rename dialog's Rename button: the typed name plus the file's own extension goes to listener,
 * unless the name is empty or a file of that name is already in the folder.
 */
class RenameClickListener(
    private val dialog: InputDialog,
    private val currentFileName: String?,
    private val filePath: String,
    private val listener: (String) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val typed = (dialog.binding as FileNameInputBinding).fileNameInput.text.toString().trim()
        if (typed.isEmpty()) {
            ScreenUtils.showToast(dialog.context, "Please enter a file name")
            return
        }
        val extension = currentFileName?.substringAfterLast('.', "") ?: ""
        val newName = if (extension.isEmpty()) typed else "$typed.$extension"
        if (File(File(filePath).parent, newName).exists()) {
            ScreenUtils.showToast(dialog.context, "A file with this name already exists")
            return
        }
        dialog.dismiss()
        listener(newName)
    }
}
