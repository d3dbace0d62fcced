/*
 * Robolectric tests walk the app's start chain: the splash screen, the all-files permission screen
 * and the dashboard with its tabs, header buttons, sheets and language page. Access is switched
 * per test through the shadow AppOpsManager, and delayed steps run when idle advances the main
 * looper's clock. Setup resets the static AppSettings fields and the access mode, so each test
 * begins without access unless it grants it. The started helper drains an activity's queue of
 * started intents and keeps only the app's own screens. The shown helper finds a sheet among the
 * dashboard's fragments.
 */
package com.taltadex.officesuite.documents.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.providers.media.MediaProvider;
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module;
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.Latest_M_PermissionActivity_search_module;
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.Latest_M_SplashScreenActivity_search_module;
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomsheats.Latest_AllowPermissionBottomSheet_search_module;
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomsheats.Latest_ExitBottomSheetDialog_search_module;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import config.AppSettings;

/** The start chain as the user meets it: launcher, permission screen, dashboard. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AllFilesAccess.class)
public class StartChainTest {
    /**
     * Application context the helpers use for shared preferences, system services and the package
     * name that started compares against.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test. The MediaProvider is registered under the "media" authority so media
     * queries have a provider to reach. The static AppSettings fields are set back so a grant or
     * tab pick from an earlier test does not carry over.
     */
    @Before
    public void device() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        AppSettings.permissionGranted = false;
        // MODE_DEFAULT is the no-grant state; tests that need access switch it to MODE_ALLOWED
        // themselves.
        setAllFilesAccess(AppOpsManager.MODE_DEFAULT);
        AppSettings.selectedTab = 0;
    }

    /**
     * With no access and no stored flag, the splash leads to the permission screen and finishes
     * itself.
     */
    @Test
    public void firstLaunchWithoutAccessOpensThePermissionScreen() {
        Activity splash = Robolectric.buildActivity(Latest_M_SplashScreenActivity_search_module.class).setup().get();
        // Nine seconds of looper time lets the splash's delayed posts run before started drains
        // what it queued.
        idle(9);
        assertEquals(List.of(Latest_M_PermissionActivity_search_module.class.getName()), started(splash));
        assertTrue(splash.isFinishing()); // back on the permission screen leaves the app
    }

    /**
     * The Allow button sends the user to the system all-files settings for a result. Coming back
     * granted opens the dashboard, writes false to "myBooleanKey", sets
     * AppSettings.permissionGranted and finishes the permission screen.
     */
    @Test
    public void allowOpensSettingsAndAGrantOpensTheDashboard() {
        Latest_M_PermissionActivity_search_module screen = Robolectric.buildActivity(Latest_M_PermissionActivity_search_module.class).setup().get();
        screen.binding.getAllowPermissionBtnUnChecked().performClick();
        // The result entry carries the request code, which dispatchResult needs to reach the
        // launcher the screen registered.
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());

        // The grant comes before the result, as on a device where the user turned the switch on in
        // settings before returning.
        grantAllFilesAccess();
        screen.getActivityResultRegistry().dispatchResult(settings.requestCode, Activity.RESULT_OK, null);

        assertEquals(List.of(DashboardActivity_search_module.class.getName()), started(screen));
        // The default of true makes the check fail if the key was never written, not only if it
        // was written as true.
        assertFalse(app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).getBoolean("myBooleanKey", true));
        assertTrue(AppSettings.permissionGranted);
        assertTrue(screen.isFinishing());
    }

    /**
     * A cancelled return without a grant shows a toast, starts no screen and keeps the permission
     * screen open.
     */
    @Test
    public void aRefusalIsToldAndTheScreenStays() {
        Latest_M_PermissionActivity_search_module screen = Robolectric.buildActivity(Latest_M_PermissionActivity_search_module.class).setup().get();
        screen.binding.getAllowPermissionBtnUnChecked().performClick();
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();

        // Access is still MODE_DEFAULT from setup, so this is a return from settings without a
        // grant.
        screen.getActivityResultRegistry().dispatchResult(settings.requestCode, Activity.RESULT_CANCELED, null);

        assertEquals("Permission must required to retrieve files", ShadowToast.getTextOfLatestToast());
        // The settings intent has no app component, so started leaves it out; the empty list means
        // no app screen opened.
        assertEquals(List.of(), started(screen));
        assertFalse(screen.isFinishing());
    }

    /**
     * With access and the flag already false, the splash goes straight to the dashboard within ten
     * seconds of looper time, started exactly once.
     */
    @Test
    public void launchWithAccessOpensTheDashboardOnceOnline() {
        accessGrantedEarlier();
        Activity splash = Robolectric.buildActivity(Latest_M_SplashScreenActivity_search_module.class).setup().get();
        idle(10);
        assertEquals(List.of(DashboardActivity_search_module.class.getName()), started(splash));
        assertTrue(splash.isFinishing());
    }

    /**
     * With access but no network, the dashboard still opens exactly once: not within the first
     * second, but by the third.
     */
    @Test
    public void launchWithAccessOpensTheDashboardOnceOffline() {
        accessGrantedEarlier();
        // A null active network makes the ConnectivityManager report no connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(Latest_M_SplashScreenActivity_search_module.class).setup().get();
        idle(1);
        // After one second nothing has started, so the start is delayed rather than immediate.
        assertEquals(List.of(), started(splash));
        // Two more seconds, three in all, and the dashboard has started.
        idle(2);
        assertEquals(List.of(DashboardActivity_search_module.class.getName()), started(splash));
        assertTrue(splash.isFinishing());
    }

    /**
     * Each tab moves the main ViewPager: search to page 1, language to page 2 and home back to
     * page 0. Idling lets the posted page change run before the page is read.
     */
    @Test
    public void dashboardTabsSwitchPages() {
        // Access is held here, unlike in resumeWithoutAccessShowsTheAllowPermissionSheet, where
        // the missing grant brings up a sheet.
        grantAllFilesAccess();
        DashboardActivity_search_module dashboard = Robolectric.buildActivity(DashboardActivity_search_module.class).setup().get();
        dashboard.binding.getSearchTab().performClick();
        idle(1);
        assertEquals(1, dashboard.binding.getViewPagerMain().getCurrentItem());
        dashboard.binding.getLanguageTab().performClick();
        idle(1);
        assertEquals(2, dashboard.binding.getViewPagerMain().getCurrentItem());
        dashboard.binding.getHomeTab().performClick();
        idle(1);
        assertEquals(0, dashboard.binding.getViewPagerMain().getCurrentItem());
    }

    /**
     * The left header button opens internal storage settings. The right one opens a share chooser
     * whose text contains "details?id=" followed by the package name.
     */
    @Test
    public void headerButtonsOpenStorageSettingsAndShare() {
        grantAllFilesAccess();
        // Registering an activity for ACTION_INTERNAL_STORAGE_SETTINGS makes the package manager
        // resolve that intent. Without it the button shows "Coming Soon!", as the next test
        // checks.
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        settingsApp.activityInfo.name = "StorageSettings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS), settingsApp);
        DashboardActivity_search_module dashboard = Robolectric.buildActivity(DashboardActivity_search_module.class).setup().get();
        // Drains the intents queued during setup, so the next getNextStartedActivity returns the
        // one the header button starts.
        started(dashboard);

        dashboard.binding.headerBinding.getLeftLayout().performClick();
        assertEquals(Settings.ACTION_INTERNAL_STORAGE_SETTINGS, shadowOf(dashboard).getNextStartedActivity().getAction());
        dashboard.binding.headerBinding.getRightLayout().performClick();
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + app.getPackageName()));
    }

    /**
     * With nothing registered for storage settings, the left header button shows a "Coming Soon!"
     * text in the window.
     */
    @Test
    public void storageButtonSaysComingSoonWhereNoStorageSettingsScreenExists() {
        grantAllFilesAccess();
        DashboardActivity_search_module dashboard = Robolectric.buildActivity(DashboardActivity_search_module.class).setup().get();
        dashboard.binding.headerBinding.getLeftLayout().performClick();
        idle(1);
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, so
        // exactly one match means one such message is shown.
        dashboard.getWindow().getDecorView().findViewsWithText(found, "Coming Soon!", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    /**
     * Setup left access at MODE_DEFAULT, so the resumed dashboard adds the allow-permission sheet.
     * executePendingTransactions commits it so getFragments lists it.
     */
    @Test
    public void resumeWithoutAccessShowsTheAllowPermissionSheet() {
        DashboardActivity_search_module dashboard = Robolectric.buildActivity(DashboardActivity_search_module.class).setup().get();
        dashboard.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(shown(dashboard, Latest_AllowPermissionBottomSheet_search_module.class));
    }

    /**
     * Back on the home page does not finish the dashboard but shows the exit sheet; that sheet's
     * secondaryButton is what finishes it.
     */
    @Test
    public void backOnHomeShowsTheExitSheetWhoseExitClosesTheApp() {
        grantAllFilesAccess();
        DashboardActivity_search_module dashboard = Robolectric.buildActivity(DashboardActivity_search_module.class).setup().get();
        dashboard.onBackPressed();
        // Idling runs whatever the back press posted before the fragments are searched.
        idle(1);
        Latest_ExitBottomSheetDialog_search_module sheet = shown(dashboard, Latest_ExitBottomSheetDialog_search_module.class);
        assertNotNull(sheet);
        assertFalse(dashboard.isFinishing());

        sheet.binding.secondaryButton.performClick();
        assertTrue(dashboard.isFinishing());
    }

    /**
     * An unsaved language pick asks on leaving the page. Discard keeps English, leaves
     * selectedLanguage at 0 and opens the tapped search tab. Save switches the configuration to
     * French, stores savedLanguage as 11 and opens home.
     */
    @Test
    public void leavingTheLanguagePageWithAnUnsavedPickAsksSaveOrDiscardAndTheTabOpens() {
        grantAllFilesAccess();
        ActivityController<DashboardActivity_search_module> screen = Robolectric.buildActivity(DashboardActivity_search_module.class).setup();
        pickFrench(screen.get());
        screen.get().binding.getSearchTab().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // Discard
        idle(1);
        assertEquals(1, screen.get().binding.getViewPagerMain().getCurrentItem());
        // The first locale of the resources' configuration shows which language the screen now
        // uses.
        assertEquals("en", screen.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(0, AppSettings.selectedLanguage);

        pickFrench(screen.get());
        screen.get().binding.getHomeTab().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // Save
        idle(1); // the screen is made again in French
        assertEquals(0, screen.get().binding.getViewPagerMain().getCurrentItem());
        assertEquals("fr", screen.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(11, AppSettings.savedLanguage);
    }

    /**
     * Opens the language page and idles so its views exist, then clicks the Franch view, leaving a
     * pick the dialog later asks to save or discard.
     */
    private void pickFrench(DashboardActivity_search_module dashboard) {
        dashboard.binding.getLanguageTab().performClick();
        idle(1);
        dashboard.findViewById(R.id.Franch).performClick();
    }

    /**
     * Sets the grant and writes false to "myBooleanKey", the state the allow-and-grant test shows
     * the permission screen leaves behind.
     */
    private void accessGrantedEarlier() {
        grantAllFilesAccess();
        app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit().putBoolean("myBooleanKey", false).commit();
    }

    private void grantAllFilesAccess() {
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
    }

    /**
     * The shadow records the mode for the manage-external-storage op under this process's uid and
     * the app's package.
     */
    private void setAllFilesAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), mode);
    }

    /**
     * Advances the main looper's clock by the given seconds, running every task posted with a
     * delay that falls due within it.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The app's own screens this one started, in order (system screens left out). */
    private List<String> started(Activity activity) {
        // Pops started intents until the shadow returns null, so the queue is empty afterwards and
        // a later call sees only newer starts.
        List<String> names = new ArrayList<>();
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // Intents with no component, such as settings screens and choosers, and intents for
            // other packages are left out.
            if (i.getComponent() != null && i.getComponent().getPackageName().equals(app.getPackageName())) {
                names.add(i.getComponent().getClassName());
            }
        }
        return names;
    }

    /**
     * Returns the first fragment of the type among those added directly to the dashboard's support
     * FragmentManager, or null; child fragments are not searched.
     */
    private static <T extends Fragment> T shown(DashboardActivity_search_module activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }
}
