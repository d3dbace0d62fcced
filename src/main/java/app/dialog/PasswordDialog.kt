package app.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Window
import app.databinding.PasswordProtectedBinding
import androidx.databinding.DataBindingUtil
import com.taltadex.officesuite.documents.viewer.R

/**
 * Asks for a PDF's password (lay_password_protected). Open hands the typed text to onPassword;
 * Cancel, Back or any other dismissal runs onCancel.
 */
class PasswordDialog(
    activity: Activity,
    onCancel: () -> Unit,
    onPassword: (String) -> Unit
) : Dialog(activity, R.style.PauseDialog) {

    /** Cleared once a password is handed on, so the dismissal that follows is no cancel. */
    var shouldNotify = true

    val binding: PasswordProtectedBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(0))
        binding = DataBindingUtil.inflate<PasswordProtectedBinding>(layoutInflater, R.layout.lay_password_protected, null, false)
        setContentView(binding.root)
        setOnDismissListener(DismissCallbackListener(this, onCancel))
        binding.cancelBtn.setOnClickListener { dismiss() }
        binding.processBtn.setOnClickListener {
            shouldNotify = false
            dismiss()
            onPassword(binding.passwordEditText.text.toString())
        }
    }
}
