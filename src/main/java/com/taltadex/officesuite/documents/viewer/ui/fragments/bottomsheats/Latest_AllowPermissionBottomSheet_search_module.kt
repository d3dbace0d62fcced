/*
 * Shows a permission prompt as a bottom sheet and turns the user's answer into one string
 * callback, "allow" or "Cancel". Each button handler clears isDismiss before dismissing, so the
 * onDismiss that follows adds no second report. Any other dismissal, such as a back press, leaves
 * the flag true and reports "Cancel". The cancel button also finishes the host activity and the
 * activities below it that share its affinity.
 */
package com.taltadex.officesuite.documents.viewer.ui.fragments.bottomsheats

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep

import app.databinding.PermissionDialogBaseBinding

import app.search.tasks.PermissionDialogListener

import dialogs.PermissionChoiceListener

import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment

/**
 * Bottom sheet asking for permission. Each choice is told to mListener, whichever
 * PermissionChoiceListener the screen gave it.
 */
@Keep
class Latest_AllowPermissionBottomSheet_search_module : BaseBottomSheetDialogFragment() {
    lateinit var  binding: PermissionDialogBaseBinding
    /**
     * The setter's JVM name is changed so it does not clash with setMListener below, which has the
     * same JVM signature.
     */
    @set:JvmName("assignMListener")
    var mListener: PermissionChoiceListener? = null

    /** The setter form some screens call. */
    fun setMListener(listener: PermissionChoiceListener?) {
        mListener = listener
    }
    private val TAG = Latest_AllowPermissionBottomSheet_search_module::class.java.name

    companion object {
        /**
         * The bundle, which may be null, becomes the fragment's arguments.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): Latest_AllowPermissionBottomSheet_search_module {
            val fragment = Latest_AllowPermissionBottomSheet_search_module()
            fragment.arguments = bundle
            return fragment
        }
    }

    // When false, onDismiss does not report a cancel to the listener
    var isDismiss= true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PermissionDialogBaseBinding.inflate(layoutInflater)
        binding.allowButton.setOnClickListener { Void ->
            isDismiss = false
            dismissAllowingStateLoss()
            if (mListener != null) {
                mListener!!.onPermissionChoice("allow")
            }
        }
        binding.allowText.setOnClickListener {
            isDismiss = false
            dismissAllowingStateLoss()
            if (mListener != null) {
                mListener!!.onPermissionChoice("allow")
            }
        }
        binding.cancelButton.setOnClickListener {
            isDismiss = false
            dismissAllowingStateLoss()
            // The activity is asked to finish before the listener hears "Cancel", so the listener
            // runs while the activity is already finishing.
            activity?.finishAffinity()
            if (mListener != null) {
                mListener!!.onPermissionChoice("Cancel")
            }
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Log.d(TAG, "onDismiss")
        // The flag is still true for a back press or any dismissal not started by a button; with a
        // null listener the cancel is not reported.
        if (isDismiss) {
            if (mListener != null) {
                mListener!!.onPermissionChoice("Cancel")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Outside taps do not dismiss the sheet, so they never reach the cancel report in
        // onDismiss.
        if (dialog != null) {
            dialog!!.setCanceledOnTouchOutside(false)
        }
    }

}
