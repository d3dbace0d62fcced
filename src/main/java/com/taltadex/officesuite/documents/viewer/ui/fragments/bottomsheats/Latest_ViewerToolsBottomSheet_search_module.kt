/*
 * Builds the sheet with data binding and shows the DataModel passed under "file", which is null
 * when that argument is absent. Each control becomes an action string sent to the listener, and
 * every control ends by dismissing the sheet.
 */
package com.taltadex.officesuite.documents.viewer.ui.fragments.bottomsheats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import actions.ReaderActionListener
import app.databinding.FileDetailsSheetBinding
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_uitilities.SharedPref

/**
 * The PDF reader's tools (lay_bottom_sheat_tools): page by page, night mode (remembered in
 * IS_VIEWER_NIGHT_MODE), go to page and horizontal view. Each choice goes to the reader and closes the sheet.
 */
class Latest_ViewerToolsBottomSheet_search_module : BottomSheetDialogFragment() {

    /**
     * Unset means a choice only dismisses the sheet.
     */
    private var mListener: ReaderActionListener? = null

    fun setMListener(listener: ReaderActionListener) {
        mListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FileDetailsSheetBinding>(inflater, R.layout.lay_bottom_sheat_tools, container, false)
        binding.model = arguments?.getSerializable("file") as DataModel? // shown: name, type, date, size
        val pref = SharedPref(requireContext())
        binding.nightModeSwitch.isChecked = pref.getBoolean("IS_VIEWER_NIGHT_MODE")
        // The listener is attached after the saved state is applied, so restoring the switch fires
        // no action and does not close the sheet.
        binding.nightModeSwitch.setOnCheckedChangeListener { _, on ->
            pref.putBoolean("IS_VIEWER_NIGHT_MODE", on)
            // The new state is stored before the reader hears of it.
            choose("IS_NIGHT_MODE")
        }
        // Tapping the row toggles the switch, which runs the listener above, so the row and the
        // switch behave the same.
        binding.nightModeBtn.setOnClickListener { binding.nightModeSwitch.toggle() }
        binding.pageByPageBtn.setOnClickListener { choose("ScanDocs") }
        binding.gotoBtn.setOnClickListener { choose("Goto") }
        binding.horizontalViewBtn.setOnClickListener { choose("IS_HORIZONTAL_VIEW") }
        return binding.root
    }

    private fun choose(item: String) {
        mListener?.onActionSelected(item)
        dismiss()
    }
}
