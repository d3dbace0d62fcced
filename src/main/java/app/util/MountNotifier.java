package app.util;

import android.content.Context;

import com.taltadex.officesuite.documents.viewer.App;

import config.AppSettings;

/** Tells the app that storage was mounted: its roots load again, and the document list refreshes when its screen next resumes. */
public final class MountNotifier {
    private MountNotifier() {}

    /** authority names the storage (external or USB) whose roots changed; both refresh the same lists. */
    public static void notifyMount(Context context, String authority) {
        ((App) context.getApplicationContext()).appInitializer.updateAsync(authority);
        AppSettings.refreshRequired = true;
    }
}
