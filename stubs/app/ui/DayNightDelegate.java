// Stands in for appcompat's AppCompatDelegate (R8-renamed): setDefaultNightMode sets the default night mode.
package app.ui;

import androidx.appcompat.app.AppCompatDelegate;

public abstract class DayNightDelegate {
    public static void setDefaultNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
