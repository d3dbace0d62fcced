// Stands in for appcompat's AppCompatDelegateImpl (R8-renamed) as its night-mode managers use it: the context, and applyTheme re-applies night mode.
package app.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

public class ThemeSettings {
    public final Context context;
    public final AppCompatDelegate delegate;

    public ThemeSettings(Context context, AppCompatDelegate delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    public boolean applyTheme(boolean allowRecreation, boolean isLocalNightMode) {
        return delegate != null && delegate.applyDayNight();
    }
}
