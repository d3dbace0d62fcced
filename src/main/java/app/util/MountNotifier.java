package app.util;

import android.content.Context;

import config.AppSettings;

/** Tells the app's lists that storage was mounted: the document list refreshes when its screen next resumes. */
public final class MountNotifier {
    private MountNotifier() {}

    /** authority names the storage (external or USB) whose roots changed; both refresh the same lists. */
    public static void notifyMount(Context context, String authority) {
        AppSettings.refreshRequired = true;
    }
}
