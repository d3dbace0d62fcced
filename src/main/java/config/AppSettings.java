package config;

/**
 * The app's process-wide settings and flags, shared by every screen.
 */
public final class AppSettings {
    private AppSettings() {}

    /** List sort key read by every list adapter: "date", "name" or "size". */
    public static String sortKey = "date";

    /** Dashboard page in front: 0 home, 1 search, 2 language. */
    public static int selectedTab = 0;
    public static int targetTab = 0;
    public static int lastTab = 0;
    public static Object selectedFilter;

    /**
     * Language chooser: the button picked on screen, and the language saved and in force; Save copies the first into
     * the second, Discard the second into the first, and the Dashboard maps savedLanguage to its language code.
     * languageSelected is only read, into an unused local.
     */
    public static int selectedLanguage = 0;
    public static int savedLanguage = 0;
    public static int languageSelected = 0;

    /** Interstitial gate counters and modes. */
    public static int adCounter = 0;
    public static int adType = 0;
    public static int adMode = 0;
    public static int adSkipped = 0;
    public static int adSkippedFlag = 0;
    public static int interstitialMode = 0;
    public static int outdatedValue = 0;
    public static int INTERSTITIAL_AD_POSI = 0;
    public static boolean isShowingAds = false;
    public static Object nativeAdSetting;

    /** Set when the storage permission was granted from the permission screen. */
    public static boolean permissionGranted = false;

    /** A document opened from another app, and how its reader returns. */
    public static boolean openedFromUri = false;
    public static boolean openedExternally = false;
    public static boolean isOpenedExternally = false;
    public static boolean isLaunchedFromApp = false;
    public static boolean CLOSE_AS_BACK = false;
    public static boolean WINDOW_ON_TOP = false;
    public static boolean returnToDashboard = false;
    public static int returnMode = 0;
    public static int entryMode = 0;
    public static int navigationMode = 0;
    public static boolean pendingReturn = false;
    public static boolean pendingDirectReturn = false;

    public static String pendingFilePath = "";
    public static boolean hasRecent = false;
    public static boolean recentListChanged = false;
    public static boolean refreshRequired = false;
    public static boolean suppressNextUpdate = false;
    public static boolean homeFlag = false;
    public static boolean isExiting = false;
    public static Object loadedItem;
}
