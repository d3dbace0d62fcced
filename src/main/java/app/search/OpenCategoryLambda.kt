/*
 * Deferred navigation action built by DashboardClickListener: invoking it starts an activity from
 * the dashboard fragment, chosen by the action code. Codes come in pairs so both ad paths reach
 * the same screen. Codes 0–1 open All_File_Doc_Reader with key memory, 2–3 with photo, 4–5 with
 * video and 6–7 with music. Code 8 and any other code open Module_ExtractedFiles_Activity with
 * choice 4.
 */
package app.search

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor.Module_ExtractedFiles_Activity
import com.taltadex.officesuite.documents.viewer.reader_activity.All_File_Doc_Reader
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.DashboardFragment_search_module

class OpenCategoryLambda(
    private val activity: FragmentActivity,
    private val fragment: DashboardFragment_search_module,
    private val action: Int
) : () -> Unit {
    fun launchReader() {
        when (action) {
            0, 1 -> {
                val intent = Intent(activity, All_File_Doc_Reader::class.java)
                intent.putExtra("key", "memory")
                // activity supplies only the Intent's context; the launch itself goes through
                // fragment.startActivity.
                fragment.startActivity(intent)
            }
            2, 3 -> {
                val intent = Intent(activity, All_File_Doc_Reader::class.java)
                intent.putExtra("key", "photo")
                fragment.startActivity(intent)
            }
            4, 5 -> {
                val intent = Intent(activity, All_File_Doc_Reader::class.java)
                intent.putExtra("key", "video")
                fragment.startActivity(intent)
            }
            6, 7 -> {
                val intent = Intent(activity, All_File_Doc_Reader::class.java)
                intent.putExtra("key", "music")
                fragment.startActivity(intent)
            }
            // Code 8 and the else branch build identical intents; DashboardClickListener sends
            // code 9 to the else branch.
            8 -> {
                val intent = Intent(activity, Module_ExtractedFiles_Activity::class.java)
                intent.putExtra("choice", 4)
                fragment.startActivity(intent)
            }
            else -> {
                val intent = Intent(activity, Module_ExtractedFiles_Activity::class.java)
                intent.putExtra("choice", 4)
                fragment.startActivity(intent)
            }
        }
    }

    /**
     * Implementing () -> Unit lets the object be passed as the callback to the ad manager calls.
     */
    override fun invoke() {
        launchReader()
    }
}
