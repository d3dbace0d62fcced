package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities

import android.os.Bundle
import android.os.Environment
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import app.databinding.PermissionScrollBinding
import app.search.tasks.PermissionDialogListener
import app.search.tasks.PermissionGateAction
import androidx.databinding.DataBindingUtil
import app.util.ScreenUtils
import com.taltadex.officesuite.documents.viewer.R
import config.AppSettings

/**
 * The first-run screen: Allow sends the user to the all-files-access settings (Android 11+) or asks for the storage
 * permissions (older); a grant is recorded and the dashboard opens, a refusal is told and the screen stays.
 */
class Latest_M_PermissionActivity_search_module : Latest_M_BaseActivity_search_module() {
    lateinit var binding: PermissionScrollBinding

    /** What a grant and a refusal lead to; the settings result, the Dexter request and the Cancel choice run these. */
    val onPermissionGranted: () -> Unit = PermissionGateAction(this, 1)
    val onPermissionDenied: () -> Unit = PermissionGateAction(this, 0)
    val storageDeniedCallback: () -> Unit get() = onPermissionDenied

    /** The all-files-access settings screen; its result is read from the access state, as ActionDispatcher kind 4 does. */
    val storageSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (Environment.isExternalStorageManager()) {
                AppSettings.permissionGranted = true
                onPermissionGranted()
            } else {
                onPermissionDenied()
                ScreenUtils.showToast(this, "Permission must required to retrieve files")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate<PermissionScrollBinding>(layoutInflater, R.layout.lay_activity_permission, null, false)
        setContentView(binding.root)
        binding.allowPermissionBtnUnChecked.setOnClickListener {
            if (utilsViewModel.isAndroid11OrNewer()) {
                PermissionDialogListener(2, this).onPermissionChoice("allow")
            } else {
                utilsViewModel.requestStoragePermissions(this, onPermissionGranted, { ScreenUtils.showToast(this, "Error occurred! $it") }, onPermissionDenied)
            }
        }
    }

    /** Access already held when the screen opens (granted earlier, or outside the app) needs no tap: the grant path runs. */
    override fun onStart() {
        super.onStart()
        if (!isFinishing && utilsViewModel.hasStoragePermission(this)) onPermissionGranted()
    }
}
