// Stand-in for TedPermission: its request Builder (listener, deniedMessage, permissions; check() asks).
package com.gun0912.tedpermission;

import android.app.AppGlobals;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class TedPermission {
    public static class Builder {
        public PermissionListener listener;
        public String[] permissions = new String[0];
        public String deniedMessage;

        /** Checks the permissions and tells the listener. */
        public void check() {
            // Only reads current grants; unlike TedPermission, it never asks the user and never
            // shows deniedMessage.
            Context context = AppGlobals.getInitialApplication();
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (listener == null) {
                return;
            }
            if (denied.isEmpty()) {
                listener.onPermissionGranted();
            } else {
                listener.onPermissionDenied(denied);
            }
        }
    }
}
