// Stands in for appcompat's AppCompatDelegate (R8-renamed): o sets the default night mode.
package app.ui;

import androidx.appcompat.app.AppCompatDelegate;

public abstract class s_2 {
    public static void o(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
