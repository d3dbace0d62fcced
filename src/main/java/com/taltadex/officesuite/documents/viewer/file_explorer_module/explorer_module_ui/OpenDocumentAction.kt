package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui

import androidx.fragment.app.FragmentActivity
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.bumptech.glide.f_2

/**
 * Mode 0 comes from the showInterstitial path and 1 from showAdOrProceed. Both modes make the same
 * f_2.v call.
 */
class OpenDocumentAction(
    private val activity: FragmentActivity,
    private val model: DataModel,
    private val fragment: DocumentsFragment_search_module,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                f_2.v(
                    activity,
                    model,
                    fragment.dataViewModel
                )
            }
            else -> {
                f_2.v(
                    activity,
                    model,
                    fragment.dataViewModel
                )
            }
        }
    }
}
