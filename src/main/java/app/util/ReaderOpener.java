package app.util;

/** Opens a file handed over by the archive screens in the app's reader. */
public final class ReaderOpener {

    private ReaderOpener() {
    }

    /**
     * Opens a file in its reader once the interstitial step is done: Main_Reader with "path" and
     * "fromAppActivity" (what app.fileactions.OpenReaderAction starts; named by class name until
     * Main_Reader is in the build).
     */
    public static void openInReader(android.app.Activity activity, java.io.File file) throws java.io.IOException {
        app.ads.InterstitialAdManager.getInstance().showAdOrProceed(activity, () -> {
            activity.startActivity(new android.content.Intent().setClassName(activity,
                    "com.taltadex.officesuite.documents.viewer.reader_activity.Main_Reader")
                    .putExtra("path", file.getAbsolutePath()).putExtra("fromAppActivity", true));
            return kotlin.Unit.INSTANCE;
        });
    }
}
