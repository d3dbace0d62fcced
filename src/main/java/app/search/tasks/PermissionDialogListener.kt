package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.Latest_M_PermissionActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.SearchActivity
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui.DocumentsFragment_search_module
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.SearchFragment_search_module
import dialogs.PermissionChoiceListener

/**
 * kind fixes the target type. 0 is the dashboard, 1 the documents activity, 2 the permission
 * activity, 3 SearchActivity, 4 the documents fragment, and any other kind the search fragment. A
 * mismatched target throws ClassCastException.
 */
class PermissionDialogListener(private val kind: Int, private val target: Any) : PermissionChoiceListener {
    /**
     * item is matched exactly and case-sensitively. "allow" opens settings, "Cancel" runs the
     * screen's nullable callback, and anything else does nothing.
     */
    override fun onPermissionChoice(item: String) {
        when (kind) {
            // First tries the per-app all-files-access screen with a "package:" URI, e.g.
            // "package:" plus the application package name. If building or launching it throws, it
            // falls back to the general all-files-access list with no package.
            0 -> { val a = target as DashboardActivity_search_module; if (item == "allow") { val l = a.storageSettingsLauncher; try { val i = android.content.Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION"); i.addCategory("android.intent.category.DEFAULT"); i.setData(android.net.Uri.parse(String.format("package:%s", a.applicationContext.packageName))); l.launch(i) } catch (e: Exception) { val i = android.content.Intent(); i.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"); l.launch(i) } } else if (item == "Cancel") a.storageDeniedCallback?.invoke() }
            // Same flow, but it launches through speechLauncher, reads packageName directly and
            // calls onRefresh on cancel.
            1 -> { val a = target as DocumentsActivity_search_module; if (item == "allow") { val l = a.speechLauncher; try { val i = android.content.Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION"); i.addCategory("android.intent.category.DEFAULT"); i.setData(android.net.Uri.parse(String.format("package:%s", a.packageName))); l.launch(i) } catch (e: Exception) { val i = android.content.Intent(); i.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"); l.launch(i) } } else if (item == "Cancel") a.onRefresh?.invoke() }
            // Same as kind 0 with the permission activity's own launcher and deny callback.
            2 -> { val a = target as Latest_M_PermissionActivity_search_module; if (item == "allow") { val l = a.storageSettingsLauncher; try { val i = android.content.Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION"); i.addCategory("android.intent.category.DEFAULT"); i.setData(android.net.Uri.parse(String.format("package:%s", a.applicationContext.packageName))); l.launch(i) } catch (e: Exception) { val i = android.content.Intent(); i.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"); l.launch(i) } } else if (item == "Cancel") a.storageDeniedCallback?.invoke() }
            // Uses SearchActivity's speechLauncher for the settings screen, and refreshAction on
            // cancel.
            3 -> { val a = target as SearchActivity; if (item == "allow") { val l = a.speechLauncher; try { val i = android.content.Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION"); i.addCategory("android.intent.category.DEFAULT"); i.setData(android.net.Uri.parse(String.format("package:%s", a.applicationContext.packageName))); l.launch(i) } catch (e: Exception) { val i = android.content.Intent(); i.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"); l.launch(i) } } else if (item == "Cancel") a.refreshAction?.invoke() }
            // requireActivity() throws IllegalStateException when the fragment is detached. The
            // catch then launches the fallback intent.
            4 -> { val a = target as DocumentsFragment_search_module; if (item == "allow") { val l = a.launcher; try { val i = android.content.Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION"); i.addCategory("android.intent.category.DEFAULT"); i.setData(android.net.Uri.parse(String.format("package:%s", a.requireActivity().packageName))); l.launch(i) } catch (e: Exception) { val i = android.content.Intent(); i.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"); l.launch(i) } } else if (item == "Cancel") a.action?.invoke() }
            else -> { val a = target as SearchFragment_search_module; if (item == "allow") { val l = a.launcher; try { val i = android.content.Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION"); i.addCategory("android.intent.category.DEFAULT"); i.setData(android.net.Uri.parse(String.format("package:%s", a.getContext()?.getPackageName()))); l.launch(i) } catch (e: Exception) { val i = android.content.Intent(); i.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"); l.launch(i) } } else if (item == "Cancel") a.action?.invoke() }
        }
    }
}
