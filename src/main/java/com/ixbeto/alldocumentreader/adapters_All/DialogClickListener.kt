package com.ixbeto.alldocumentreader.adapters_All

import android.app.Dialog
import android.view.View

/** A dialog's Cancel button (kinds 5: rename dialog, 6: go-to-page dialog): closes the dialog. */
class DialogClickListener(private val kind: Int, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
