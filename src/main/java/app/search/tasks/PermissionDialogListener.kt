/*
 * Handles the user's answer from a storage permission dialog for one of six screens. The kind
 * picks the screen: 0 dashboard, 1 documents activity, 2 permission activity, 3 search activity, 4
 * documents fragment, any other the search fragment. The target is cast to that screen's type, so
 * a mismatched kind and target throws ClassCastException. On "allow" the screen's result launcher
 * opens the system settings for all-files access. On "Cancel" the screen's optional callback runs
 * if set. Any other answer does nothing.
 */
package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.Latest_M_PermissionActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.SearchActivity
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui.DocumentsFragment_search_module
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.SearchFragment_search_module
import dialogs.PermissionChoiceListener

class PermissionDialogListener(private val kind: Int, private val target: Any) : PermissionChoiceListener {
    /**
     * The answers are compared exactly and case-sensitively, so "allow" must be lower case and
     * "Cancel" capitalised.
     */
    override fun onPermissionChoice(item: String) {
        when (kind) {
            // The first intent opens this app's own all-files access page, addressed by a URI of
            // "package:" followed by the package name. If launching it throws, the catch launches
            // the general all-files access settings list with no data instead. Both intents go
            // through the same launcher, so the screen's result handler runs either way.
            0 -> { val screen = target as DashboardActivity_search_module; if (item == "allow") { val launcher = screen.storageSettingsLauncher; try { val intent = android.content.Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION"); intent.addCategory("android.intent.category.DEFAULT"); intent.setData(android.net.Uri.parse(String.format("package:%s", screen.applicationContext.packageName))); launcher.launch(intent) } catch (e: Exception) { val intent = android.content.Intent(); intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"); launcher.launch(intent) } } else if (item == "Cancel") screen.storageDeniedCallback?.invoke() }
            // This branch uses the documents activity's speechLauncher and onRefresh. It takes the
            // package name from the activity itself, which matches the application's package name.
            1 -> { val screen = target as DocumentsActivity_search_module; if (item == "allow") { val launcher = screen.speechLauncher; try { val intent = android.content.Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION"); intent.addCategory("android.intent.category.DEFAULT"); intent.setData(android.net.Uri.parse(String.format("package:%s", screen.packageName))); launcher.launch(intent) } catch (e: Exception) { val intent = android.content.Intent(); intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"); launcher.launch(intent) } } else if (item == "Cancel") screen.onRefresh?.invoke() }
            // Same steps as kind 0, applied to the permission activity's launcher and denial
            // callback.
            2 -> { val screen = target as Latest_M_PermissionActivity_search_module; if (item == "allow") { val launcher = screen.storageSettingsLauncher; try { val intent = android.content.Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION"); intent.addCategory("android.intent.category.DEFAULT"); intent.setData(android.net.Uri.parse(String.format("package:%s", screen.applicationContext.packageName))); launcher.launch(intent) } catch (e: Exception) { val intent = android.content.Intent(); intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"); launcher.launch(intent) } } else if (item == "Cancel") screen.storageDeniedCallback?.invoke() }
            // The search activity supplies speechLauncher for settings and refreshAction for a
            // cancel.
            3 -> { val screen = target as SearchActivity; if (item == "allow") { val launcher = screen.speechLauncher; try { val intent = android.content.Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION"); intent.addCategory("android.intent.category.DEFAULT"); intent.setData(android.net.Uri.parse(String.format("package:%s", screen.applicationContext.packageName))); launcher.launch(intent) } catch (e: Exception) { val intent = android.content.Intent(); intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"); launcher.launch(intent) } } else if (item == "Cancel") screen.refreshAction?.invoke() }
            // requireActivity throws IllegalStateException if the fragment is not attached. The
            // final branch instead reads the package name through a nullable context, so a
            // detached search fragment produces "package:null".
            4 -> { val screen = target as DocumentsFragment_search_module; if (item == "allow") { val launcher = screen.launcher; try { val intent = android.content.Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION"); intent.addCategory("android.intent.category.DEFAULT"); intent.setData(android.net.Uri.parse(String.format("package:%s", screen.requireActivity().packageName))); launcher.launch(intent) } catch (e: Exception) { val intent = android.content.Intent(); intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"); launcher.launch(intent) } } else if (item == "Cancel") screen.action?.invoke() }
            else -> { val screen = target as SearchFragment_search_module; if (item == "allow") { val launcher = screen.launcher; try { val intent = android.content.Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION"); intent.addCategory("android.intent.category.DEFAULT"); intent.setData(android.net.Uri.parse(String.format("package:%s", screen.getContext()?.getPackageName()))); launcher.launch(intent) } catch (e: Exception) { val intent = android.content.Intent(); intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"); launcher.launch(intent) } } else if (item == "Cancel") screen.action?.invoke() }
        }
    }
}
