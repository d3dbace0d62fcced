/*
 * Runs the optional callback on dismissal only while the owning dialog's shouldNotify flag is set.
 */
package app.dialog

import android.content.DialogInterface

class DismissCallbackListener(
    val owner: PasswordDialog,
    val callback: Function0<Unit>?
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (owner.shouldNotify && callback != null) {
            callback.invoke()
        }
    }
}
