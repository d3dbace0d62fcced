package com.taltadex.officesuite.documents.viewer;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.android.providers.media.MediaProvider;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program under Robolectric as Android would, and plays the device and the user:
 * <pre>mvn -q test -Dtest=StartProgram [-Ddocs=DIR] [-Dgranted=true] [-Dtap=ID,ID,...] [-Dopen=FILE] [-Dusb=DIR] [-Dseconds=30] [-Dshot=FILE.png]</pre>
 * docs: a folder of documents laid onto the emulated external storage; granted: all-files access held from the
 * start (otherwise it is granted when the app sends the user to that settings screen); open: hands FILE to the
 * app as a VIEW intent instead of tapping the launcher. It follows the screens the app opens (the one below leaves the
 * front, and comes back when the one over it finishes), prints each one with
 * the texts it shows (a list: the texts of all its rows), and saves a screenshot of the last. tap: the user taps
 * each id name in turn, once, when the screen or a dialog, sheet or popup menu over it shows it (android ids too,
 * e.g. button1, the positive button of a dialog; a popup menu's item also by its title); ID=TEXT types TEXT into
 * that field.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AllFilesAccess.class)
public class StartProgram {
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private final Set<Activity> covered = new HashSet<>(); // screens another one was started over

    @Test
    public void run() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        String docs = System.getProperty("docs");
        if (docs != null && !docs.isEmpty()) layDocuments(Path.of(docs), Environment.getExternalStorageDirectory().toPath());
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        if (Boolean.getBoolean("granted")) grantAllFilesAccess();
        else setAllFilesAccess(AppOpsManager.MODE_DEFAULT); // a new install has no all-files access

        Intent start;
        String open = System.getProperty("open");
        if (open != null && !open.isEmpty()) {
            File f = new File(open);
            start = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(f), mimeOf(f.getName()));
        } else {
            start = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        }
        start.setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(start, 0);
        if (found.isEmpty()) throw new IllegalStateException("no activity takes " + start);
        startScreen(Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), start);

        long seconds = Long.getLong("seconds", 30);
        for (long t = 0; t < seconds * 2 && !screens.isEmpty(); t++) {
            Thread.sleep(100); // background work (scans, loads) runs on real threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            follow();
            if (!screens.isEmpty()) tap(top());
        }
        if (!screens.isEmpty()) {
            Activity top = top();
            print(top);
            screenshot(top, new File(System.getProperty("shot", "target/screen.png")));
        } else {
            System.out.println("== the app closed");
        }
    }

    private Activity top() {
        return screens.get(screens.size() - 1).get();
    }

    /** Follows the screens started since the last look (Robolectric keeps one list for all); the top one started each. */
    private void follow() throws Exception {
        for (ShadowActivity.IntentForResult next; (next = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
            Activity a = top();
            ShadowActivity s = shadowOf(a);
            Intent intent = next.intent;
            String action = intent.getAction();
            if (Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(action)
                    || Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION.equals(action)) {
                System.out.println("== system: all-files access settings; the user grants it");
                grantAllFilesAccess();
                s.receiveResult(intent, Activity.RESULT_OK, null);
            } else if (intent.getComponent() != null
                    && intent.getComponent().getPackageName().equals(a.getPackageName())) {
                print(a);
                startScreen(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            } else {
                System.out.println("== system screen: " + intent);
            }
        }
        screens.removeIf(c -> { // the device ends a finished screen, and its window goes with it
            if (c.get().isFinishing() && !c.get().isDestroyed()) (covered.remove(c.get()) ? c : c.pause().stop()).destroy();
            return c.get().isDestroyed();
        });
        if (!screens.isEmpty() && covered.remove(top())) screens.get(screens.size() - 1).restart().resume(); // back in front
    }

    /** -Dtap=A,B,C: the user taps each id in turn, once, when the topmost window (screen, dialog, sheet) or popup menu (id or title) shows it; a name that is no id taps the shown text (e.g. a list row); long:NAME long-presses it; back: the back key, once the first screen has opened another; mount: the device mounts -Dusb=DIR; ID=TEXT types TEXT into that field. */
    private void tap(Activity a) {
        String[] names = System.getProperty("tap", "").split(",");
        if (taps >= names.length || names[taps].isEmpty()) return;
        boolean press = names[taps].startsWith("long:");
        String name = press ? names[taps].substring(5) : names[taps], typed = null; // NAME=TEXT: the user types TEXT into the field NAME
        if (name.contains("=")) { typed = name.substring(name.indexOf('=') + 1); name = name.substring(0, name.indexOf('=')); }
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (id == 0) id = a.getResources().getIdentifier(name, "id", "android");
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View v = null;
        for (int i = windows.size() - 1; i >= 0 && v == null; i--) v = windows.get(i).isShown() ? windows.get(i).findViewById(id) : null;
        for (int i = windows.size() - 1; i >= 0 && v == null && id == 0; i--) v = windows.get(i).isShown() ? byText(windows.get(i), name) : null;
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem item = null; // a popup menu's item, by id or by its title
        for (int i = 0; popup != null && shadowOf(popup).isShowing() && i < popup.getMenu().size(); i++) {
            MenuItem m = popup.getMenu().getItem(i);
            if ((id != 0 && m.getItemId() == id) || name.equals(String.valueOf(m.getTitle()))) item = m;
        }
        boolean back = name.equals("back") && id == 0; // the device's back key, on the top screen after the first
        if (back && a == screens.get(0).get() && screens.size() == 1 && started == 1) return;
        boolean mount = name.equals("mount") && id == 0; // the device mounts -Dusb=DIR
        if (!back && !mount && item == null && (v == null || !v.isShown())) return;
        print(a);
        System.out.println(typed == null ? "== the user taps " + name : "== the user types " + typed + " into " + name);
        taps++;
        if (mount) {
            mount(a);
        } else if (back) {
            a.onBackPressed();
        } else if (typed != null) {
            ((TextView) v).setText(typed);
        } else if (item != null) {
            popup.dismiss();
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        } else if (press) {
            v.performLongClick();
        } else {
            v.performClick();
        }
    }

    private int taps, started;

    /** The device mounts -Dusb=DIR as a USB drive and says so (MEDIA_MOUNTED). */
    private static void mount(Activity a) {
        File dir = new File(System.getProperty("usb"));
        shadowOf(a.getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("usb", dir, "USB drive", Process.myUserHandle(), Environment.MEDIA_MOUNTED).build());
        a.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED));
    }

    /** The view that a tap on the shown text lands on: the nearest one that takes clicks (e.g. a list row). */
    private static View byText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
                if (c.hasOnClickListeners() || c.isClickable()) return c; // a tab takes clicks without a listener
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private void startScreen(Class<? extends Activity> cls, Intent intent) {
        System.out.println("== start " + cls.getSimpleName());
        started++;
        if (!screens.isEmpty() && covered.add(top())) screens.get(screens.size() - 1).pause().stop(); // leaves the front
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        screens.add(c);
        c.setup();
    }

    static void print(Activity a) {
        StringBuilder sb = new StringBuilder("== screen " + a.getClass().getSimpleName() + ":");
        texts(a.getWindow().getDecorView(), sb);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) {
            sb.append("\n   dialog:");
            texts(d.getWindow().getDecorView(), sb);
        }
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && shadowOf(popup).isShowing()) {
            sb.append("\n   popup menu:");
            for (int i = 0; i < popup.getMenu().size(); i++) sb.append(" [").append(popup.getMenu().getItem(i).getTitle()).append(']');
        }
        System.out.println(sb);
    }

    private static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) sb.append(" [").append(t).append(']');
        }
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                && !(((RecyclerView) v).getAdapter() instanceof FragmentStateAdapter)) {
            RecyclerView.Adapter list = ((RecyclerView) v).getAdapter(); // every row, not only those laid out
            sb.append(" list(").append(list.getItemCount()).append("):");
            for (int i = 0; i < list.getItemCount(); i++) {
                RecyclerView.ViewHolder row = list.createViewHolder((ViewGroup) v, list.getItemViewType(i));
                list.bindViewHolder(row, i);
                texts(row.itemView, sb);
            }
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), sb);
        }
    }

    private static void screenshot(Activity a, File out) throws Exception {
        View root = a.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        out.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(out)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("== screenshot " + out.getAbsolutePath());
    }

    static void grantAllFilesAccess() {
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
    }

    static void setAllFilesAccess(int mode) {
        App app = (App) RuntimeEnvironment.getApplication();
        ShadowAppOpsManager ops = shadowOf(app.getSystemService(AppOpsManager.class));
        ops.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), mode);
    }

    private static void layDocuments(Path from, Path to) throws Exception {
        try (Stream<Path> all = Files.walk(from)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path q = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(q);
                else Files.copy(p, q);
            }
        }
    }

    private static String mimeOf(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String m = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return m != null ? m : "*/*";
    }
}
