/*
 * A no-argument callback that opens one data model from an activity, using the fragment's view
 * model; callers hold it as a plain Function0 and invoke it later.
 */
package app.hometabs

import androidx.fragment.app.FragmentActivity
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.ui.fragments.tabs.Latest_BookmarkFragment_search_module
import app.util.openDataModel

class DataActionLambda(
    val activity: FragmentActivity, val model: DataModel,
    val fragment: Latest_BookmarkFragment_search_module, val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        activity.openDataModel(model, fragment.dataViewModel)
    }
}
