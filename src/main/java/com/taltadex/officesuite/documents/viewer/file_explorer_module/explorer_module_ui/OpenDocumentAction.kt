/*
 * Wraps one document-open request as a no-argument function object, so an ad manager can run it
 * later as its dismissal callback. The activity, model and fragment are captured when it is built,
 * and the fragment's dataViewModel is read only when invoke runs.
 */
package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui

import androidx.fragment.app.FragmentActivity
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import app.util.DocumentListUtils

/**
 * Mode 0 comes from the showInterstitial path and 1 from showAdOrProceed. Both modes make the same
 * DocumentListUtils.openDocument call.
 */
class OpenDocumentAction(
    private val activity: FragmentActivity,
    private val model: DataModel,
    private val fragment: DocumentsFragment_search_module,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        // Any mode other than 0, negative values included, takes the else branch.
        when (mode) {
            0 -> {
                DocumentListUtils.openDocument(
                    activity,
                    model,
                    fragment.dataViewModel
                )
            }
            else -> {
                DocumentListUtils.openDocument(
                    activity,
                    model,
                    fragment.dataViewModel
                )
            }
        }
    }
}
