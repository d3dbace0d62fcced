/*
 * Handles clicks on the document search screen, with the action fixed by the variant given at
 * construction. Variant 0 starts free-form speech recognition, whose result comes back to the
 * fragment under request code 1. Variant 1 navigates up. Any other value briefly ignores touches
 * and opens the sort popup anchored on the clicked view.
 */
package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import app.search.tasks.SortOptionListener

import app.util.ScreenUtils
import app.util.DocumentListUtils
import app.util.findNavController

import popup.PopupCallbacks

class DocumentsSearchClickListener(val searchModuleDocumentsFragment: DocumentsFragment_search_module,
                                   val variant: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        if(variant == 0){
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-GB")
                putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak now!")
            }
            try {
                // If no speech recognizer is installed, the catch below shows a snackbar instead
                // of letting the exception crash the click.
                searchModuleDocumentsFragment.startActivityForResult(intent, 1)
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
                ScreenUtils.showSnackbar(
                    searchModuleDocumentsFragment.binding.root,
                    "Your device does not support STT."
                )
            }
        } else if(variant == 1){
            val navController = DocumentListUtils.findNavController(searchModuleDocumentsFragment)
            // Pops the back stack, or relaunches the parent task stack when entered through a deep link.
            navController.navigateUp()
        } else {
            val activity = searchModuleDocumentsFragment.requireActivity()
            ScreenUtils.ignoreTouches(activity, 500L)
            // v is force-unwrapped as the popup anchor, so this branch needs a non-null clicked
            // view. The context cast throws ClassCastException if the host is not an
            // AppCompatActivity.
            DocumentListUtils.showSortPopup(
                searchModuleDocumentsFragment.requireContext() as AppCompatActivity,
                v!!,
                SortOptionListener(3, searchModuleDocumentsFragment),
                PopupCallbacks.DEFAULT
            )
        }
    }
}
