/*
 * Static helpers for the app's UI and files: applying the saved theme level, building tint
 * colours, showing snackbars, formatting dates relative to now, summing directory sizes and
 * looking for su binaries. applyTheme reads the application's default SharedPreferences. The
 * snackbar action and EditText tint take the primary colour from the settings module.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract.Document;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import app.consent.BaseUtils;
import app.util2.AppHelper;

import com.taltadex.officesuite.documents.viewer.R;
import com.taltadex.officesuite.documents.viewer.file_manager_module.file_settings_module.File_SettingsActivity_module;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import androidx.appcompat.widget.ThemeUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import app.ui.DayNightDelegate;
import app.ui.DayNightDelegateImpl;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;
import java.util.Locale;

public abstract class UiUtils extends BaseUtils
{
    public static
    void applyTheme(DayNightDelegate themeManager)
    {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(AppHelper.getApp());

        // The level is stored as a string, so a non-numeric value throws NumberFormatException,
        // and a missing key gives level 1.
        int themeLevel = Integer.valueOf(settings.getString("themeStyle", "1"));
        if (themeLevel != 1) {
            // Only levels other than 1 create a throwaway WebView, and any exception from it is
            // ignored so the theme is still applied.
            try { new WebView(AppHelper.getApp().getBaseContext()); } catch(Exception ignored) {}
        }
        DayNightDelegate.setDefaultNightMode(themeLevel);
        // Apply the new night mode to this delegate as well, if it changed
        DayNightDelegateImpl delegate = (DayNightDelegateImpl) themeManager;
        if (delegate.localNightMode != themeLevel) {
            delegate.localNightMode = themeLevel;
            if (delegate.baseContextAttached) {
                delegate.applyDayNight(true, true);
            }
        }
    }

    public static
    ColorStateList createTintList(Context context, int attr)
    {
        int[][] states = new int[][] {
                new int[] {android.R.attr.state_enabled},
                new int[] {-android.R.attr.state_enabled},
                new int[] {-android.R.attr.state_checked},
                new int[] {android.R.attr.state_pressed}
        };
        int c = ThemeUtils.getThemeAttrColor(context, attr);
        // All four states get the same theme colour c, so the list yields c whatever the view's
        // state.
        int[] colors = new int[] { c, c, c, c };
        return new ColorStateList(states, colors);
    }

    public static
    boolean isRtl() {
        Locale locale = Locale.getDefault();
        int dir = TextUtils.getLayoutDirectionFromLocale(locale);
        return dir == View.LAYOUT_DIRECTION_RTL;
    }

    public static
    boolean isRooted()
    {
        // Each directory ends in a slash, so appending su gives a full path such as /sbin/su, and
        // the first existing file returns true.
        for (String path : SU_PATHS) {
            if (new File(path + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public static
    void showSnackbar(Activity activity, String message, int duration, String actionTitle, View.OnClickListener onClickListener)
    {
        // The activity's layout must contain R.id.content_view for the snackbar to attach to.
        Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.content_view), message, duration);
        if (onClickListener != null) {
            snackbar.setAction(actionTitle, onClickListener);
            int color = File_SettingsActivity_module.getPrimaryColor();
            ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color);
        }
        snackbar.show();
    }

    public static
    void tintEditText(EditText editText)
    {
        int color = File_SettingsActivity_module.getPrimaryColor();
        Drawable drawable = editText.getBackground();
        // mutate() gives this EditText its own drawable state, so the tint does not spread to
        // other views sharing the background.
        DrawableCompat.setTint(drawable.mutate(), color);
        editText.setBackground(drawable);
    }

    public static
    int blendColors(int color1, int color2)
    {
        // ratio is about 0.1, so each channel is about 90% color1 and 10% color2, truncated, and
        // the result is fully opaque. For example, red 255 blended with red 0 gives 229.
        float ratio = 1 - 0.9f;
        float r = Color.red(color1) * (1 - ratio) + Color.red(color2) * ratio;
        float g = Color.green(color1) * (1 - ratio) + Color.green(color2) * ratio;
        float b = Color.blue(color1) * (1 - ratio) + Color.blue(color2) * ratio;
        return Color.rgb((int) r, (int) g, (int) b);
    }

    /**
     * @param context The context.
     * @param dateMillis The date in milliseconds since the epoch
     * @return a human readable string representing the date.
     */
    public static
    String formatRelativeDate(Context context, long dateMillis)
    {
        Time then = new Time();
        then.set(dateMillis);
        Time now = new Time();
        now.setToNow();

        String result;
        // Basic settings for formatDateTime() we want for all cases.
        int formatFlags = DateUtils.FORMAT_NO_NOON_MIDNIGHT |
                DateUtils.FORMAT_ABBREV_ALL;

        boolean sameYear = (then.year == now.year);
        // yearDay alone repeats every year, so sameDay also requires the same year.
        boolean sameDay = sameYear && (then.yearDay == now.yearDay);

        if (sameDay) {
            // If the date is today, show only the time.
            formatFlags |= DateUtils.FORMAT_SHOW_TIME;
        } else if (sameYear) {
            // If the date is in the current year, show the date without the year.
            formatFlags |= DateUtils.FORMAT_SHOW_DATE;
        } else {
            // Otherwise show the complete date.
            formatFlags |= DateUtils.FORMAT_SHOW_DATE;
            formatFlags |= DateUtils.FORMAT_SHOW_YEAR;
        }

        result = DateUtils.formatDateTime(context, dateMillis, formatFlags);
        return result;
    }

    public static
    long getDirectorySize(File dir)
    {
        long size = 0;
        File[] fList = dir.listFiles();
        // listFiles gives null for a plain file or an unreadable directory. A plain file counts
        // its length, while an empty or unreadable directory counts 0.
        if (fList == null || dir.listFiles().length <= 0) {
            if (!dir.isDirectory()) {
                size = dir.length();
            }
        } else
            for (File file : dir.listFiles()) {
                // Unreadable subdirectories are not entered and add only their own length().
                if (file.isDirectory() && file.canRead()) {
                    size += getDirectorySize(file);
                } else { size += file.length(); }
            }
        return size;
    }

    public static
    boolean isNougatOrLater()
    {
        // N is API level 24.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isActivityAlive(Activity activity) {
        // True only for a non-null activity that is not destroyed.
        return activity != null && (activity != null ? !activity.isDestroyed() : !activity.isFinishing());
    }

    public static boolean isDirectoryMime(String mimeType) {
        // areEqual handles null, so a null mimeType gives false rather than throwing.
        return Intrinsics.areEqual(Document.MIME_TYPE_DIR, mimeType);
    }

    public static boolean canHandleIntent(Activity activity, Intent intent) {
        PackageManager pm = activity.getPackageManager();
        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, the ones an
        // implicit startActivity could launch.
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfoList.size() > 0;
    }


    public static void showErrorSnackbar(Activity activity, int stringResId) {
        // With a null listener showSnackbar adds no action, so the ERROR title is never displayed.
        showSnackbar(activity, activity.getString(stringResId), Snackbar.LENGTH_SHORT, "ERROR", null);
    }



    public static final String[] SU_PATHS = {
            "/data/bin/",
            "/system_read/bin/",
            "/system_read/xbin/",
            "/sbin/",
            "/data/local/xbin/",
            "/data/local/bin/",
            "/system_read/sd/xbin/",
            "/system_read/bin/failsafe/",

            "/data/local/"
    };

    private static
    final java.util.Formatter sFormatterOnlySecs =
            new java.util.Formatter(new StringBuilder(50), Locale.getDefault());

}
