package app.ui;

import androidx.appcompat.app.AppCompatDelegate;

/** Applies the app's day/night theme mode. */
public final class ThemeManager {
    private ThemeManager() {}

    public static void setDefaultNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    /** The readers' call: the same day/night mode as setDefaultNightMode (1 = always day). */
    public static void applyTheme(int mode) {
        setDefaultNightMode(mode);
    }
}
