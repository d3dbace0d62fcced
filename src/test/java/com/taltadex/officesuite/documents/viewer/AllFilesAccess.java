/*
 * A Robolectric shadow for Environment. isExternalStorageManager reads the app op for the app's
 * own uid and package, and returns true only when the mode is MODE_ALLOWED, so a test grants
 * all-files access by setting that op.
 */
package com.taltadex.officesuite.documents.viewer;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Environment;
import android.os.Process;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/** The device's all-files-access answer (Robolectric has no storage volume for it): the MANAGE_EXTERNAL_STORAGE app op. */
@Implements(Environment.class)
public class AllFilesAccess extends ShadowEnvironment {
    @Implementation
    protected static boolean isExternalStorageManager() {
        Context app = RuntimeEnvironment.getApplication();
        // Any mode other than allowed (default, ignored or errored) reads as false.
        return app.getSystemService(AppOpsManager.class).unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
