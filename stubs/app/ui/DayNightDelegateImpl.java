// Stands in for appcompat's AppCompatDelegateImpl (R8-renamed): its local night mode, whether its base context is
// attached, and applyDayNight re-applies day/night.
package app.ui;

import androidx.appcompat.app.AppCompatDelegate;

public class DayNightDelegateImpl extends DayNightDelegate {
    public int localNightMode = AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;
    public boolean baseContextAttached;
    public final AppCompatDelegate delegate;

    public DayNightDelegateImpl(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    public boolean applyDayNight(boolean allowRecreation, boolean isLocalNightMode) {
        return delegate != null && delegate.applyDayNight();
    }
}
