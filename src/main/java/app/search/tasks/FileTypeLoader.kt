/*
 * Runs one UI or loading step on the documents search activity, picked by selector in a single
 * when. Selectors 0 to 2 start a device file scan through the activity's dataViewModel, and 3
 * hides the loading views. Values from 4 up, and any unmatched value, switch the activity to a
 * file-type tab and load that tab's list from the view model. Nothing is returned; every effect
 * lands on the activity's bindings, tab state and files.
 */
package app.search.tasks

import android.content.SharedPreferences
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module
import app.util.ScreenUtils
import app.viewmodel.StoragePermissionViewModel

/**
 * Each invoke runs one step chosen by selector. Tab index and list go together: 0 pdf, 1 doc, 2
 * ppt, 3 excel, 4 rtf, 5 text, 6 rar, 7 zip, 8 sevenZipFiles.
 */
class FileTypeLoader(
    private val activity: DocumentsActivity_search_module,
    private val selector: Int
) : () -> Unit {

    override fun invoke() {
        loadFilesByType()
    }

 /**
  * From 4 on, selectors come in threes per tab: the first two act only when that tab is not
  * already selected, and the third always reselects and reloads. For example, selector 10 while
  * selectedTab is 4 does nothing, but selector 12 reloads the rtf list.
  */
 fun loadFilesByType() {
        when (selector) {
            // Loads with storage access; without it, asks for it and leaves the screen.
            0 -> if (StoragePermissionViewModel.hasStoragePermission(activity)) {
                // The scan starts only on this branch; without permission, dataViewModel is never
                // touched.
                activity.dataViewModel.retrieveFilesFormDevice(DocumentsSearchLambda(activity, 0))
            } else {
                ScreenUtils.showSnackbar(activity.binding.root,"Please give permission to continue")
                DocumentsActivity_search_module.callBackPressed(activity)
            }
            1 -> {
                // Sets myBooleanKey to false in the private MyPreferences file before rescanning;
                // apply updates the in-memory value at once and writes to disk in the background.
                val sharedPreferences: SharedPreferences =
                    activity.getSharedPreferences("MyPreferences", AppCompatActivity.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putBoolean("myBooleanKey", false)
                editor.apply()
                // Same scan call as selector 0, but with no permission check and with 1 passed to
                // DocumentsSearchLambda.
                activity.dataViewModel.retrieveFilesFormDevice(DocumentsSearchLambda(activity, 1))
            }
            // Uses the refreshed retrieval instead, and passes 4 rather than its own selector 2 to
            // DocumentsSearchLambda.
            2 -> activity.dataViewModel.retrieveRefreshedFilesFormDevice(DocumentsSearchLambda(activity, 4))
            3 -> {
                // Hide the loading views and stop their animation
                activity.binding.loadingLayout.loadingAnimation.visibility = View.GONE
                activity.binding.loadingLayout.loadingBackground.visibility = View.GONE
                activity.binding.loadingLayout.loadingAnimation.stopAnimation()
            }
            // The guard skips the whole switch when ppt is already showing, so repeated calls with
            // 4 or 5 do not reload the list.
            4, 5 -> if (activity.selectedTab != 2) {
                activity.selectTab(2)
                // Every branch assigns files and passes the same list to loadFiles; keep the two
                // in step when editing.
                activity.files = activity.dataViewModel.pptFiles
                activity.loadFiles(activity.dataViewModel.pptFiles)
            }
            // Unconditional: reselects tab 2 and reloads even when it is already selected.
            6 -> {
                activity.selectTab(2)
                activity.files = activity.dataViewModel.pptFiles
                activity.loadFiles(activity.dataViewModel.pptFiles)
            }
            // Each later tab shifts the selectors by three: 7 to 9 excel, 10 to 12 rtf, 13 to 15
            // text, 16 to 18 rar, 19 to 21 zip, 22 to 24 sevenZipFiles.
            7, 8 -> if (activity.selectedTab != 3) {
                activity.selectTab(3)
                activity.files = activity.dataViewModel.excelFiles
                activity.loadFiles(activity.dataViewModel.excelFiles)
            }
            9 -> {
                activity.selectTab(3)
                activity.files = activity.dataViewModel.excelFiles
                activity.loadFiles(activity.dataViewModel.excelFiles)
            }
            10, 11 -> if (activity.selectedTab != 4) {
                activity.selectTab(4)
                activity.files = activity.dataViewModel.rtfFiles
                activity.loadFiles(activity.dataViewModel.rtfFiles)
            }
            12 -> {
                activity.selectTab(4)
                activity.files = activity.dataViewModel.rtfFiles
                activity.loadFiles(activity.dataViewModel.rtfFiles)
            }
            13, 14 -> if (activity.selectedTab != 5) {
                activity.selectTab(5)
                activity.files = activity.dataViewModel.textFiles
                activity.loadFiles(activity.dataViewModel.textFiles)
            }
            15 -> {
                activity.selectTab(5)
                activity.files = activity.dataViewModel.textFiles
                activity.loadFiles(activity.dataViewModel.textFiles)
            }
            16, 17 -> if (activity.selectedTab != 6) {
                activity.selectTab(6)
                activity.files = activity.dataViewModel.rarFiles
                activity.loadFiles(activity.dataViewModel.rarFiles)
            }
            18 -> {
                activity.selectTab(6)
                activity.files = activity.dataViewModel.rarFiles
                activity.loadFiles(activity.dataViewModel.rarFiles)
            }
            19, 20 -> if (activity.selectedTab != 7) {
                activity.selectTab(7)
                activity.files = activity.dataViewModel.zipFiles
                activity.loadFiles(activity.dataViewModel.zipFiles)
            }
            21 -> {
                activity.selectTab(7)
                activity.files = activity.dataViewModel.zipFiles
                activity.loadFiles(activity.dataViewModel.zipFiles)
            }
            22, 23 -> if (activity.selectedTab != 8) {
                activity.selectTab(8)
                activity.files = activity.dataViewModel.sevenZipFiles
                activity.loadFiles(activity.dataViewModel.sevenZipFiles)
            }
            24 -> {
                activity.selectTab(8)
                activity.files = activity.dataViewModel.sevenZipFiles
                activity.loadFiles(activity.dataViewModel.sevenZipFiles)
            }
            // pdf is tab 0 but comes late in the selector order: 25 and 26 are guarded, 27 is
            // unconditional.
            25, 26 -> if (activity.selectedTab != 0) {
                activity.selectTab(0)
                activity.files = activity.dataViewModel.pdfFiles
                activity.loadFiles(activity.dataViewModel.pdfFiles)
            }
            27 -> {
                activity.selectTab(0)
                activity.files = activity.dataViewModel.pdfFiles
                activity.loadFiles(activity.dataViewModel.pdfFiles)
            }
            // doc has only the guarded selector 28; unlike the other tabs, no selector forces a
            // reload.
            28 -> if (activity.selectedTab != 1) {
                activity.selectTab(1)
                activity.files = activity.dataViewModel.docFiles
                activity.loadFiles(activity.dataViewModel.docFiles)
            }
            else -> if (activity.selectedTab != 1) {
                activity.selectTab(1)
                activity.files = activity.dataViewModel.docFiles
                activity.loadFiles(activity.dataViewModel.docFiles)
            }
        }
    }
}
