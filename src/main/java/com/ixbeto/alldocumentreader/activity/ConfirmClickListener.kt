package com.ixbeto.alldocumentreader.activity

import android.app.Dialog
import android.view.View
import app.databinding.DialogInputBinding
import app.dialog.InputDialog

/** The go-to-page dialog's Go button (kind 2): closes the dialog and hands the typed page to listener. */
class ConfirmClickListener(private val kind: Int, private val dialog: Dialog, private val listener: (Any?) -> Unit) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val typed = ((dialog as InputDialog).binding as DialogInputBinding).pageNoEdit.text.toString()
        dialog.dismiss()
        listener(typed)
    }
}
