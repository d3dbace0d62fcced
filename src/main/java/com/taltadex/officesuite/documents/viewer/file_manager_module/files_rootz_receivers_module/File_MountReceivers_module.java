/*
 * Whatever broadcast it receives, and without reading the intent, it calls
 * MountNotifier.notifyMount twice with the same context: first with the external storage authority
 * string, then with the USB storage one.
 */
package com.taltadex.officesuite.documents.viewer.file_manager_module.files_rootz_receivers_module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.MountNotifier;

public class File_MountReceivers_module extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    // External Storage
    MountNotifier.notifyMount(context,
        "com.taltadex.officesuite.documents.viewer.externalstorage.documents");

    // USB Storage
    MountNotifier.notifyMount(context,
        "com.taltadex.officesuite.documents.viewer.usbstorage.documents");
  }
}
