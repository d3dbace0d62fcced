// Stands in for appcompat's AppCompatDelegateImpl (R8-renamed): its local night mode s0, whether it was created o0_3, and r re-applies day/night.
package app.ui;

import androidx.appcompat.app.AppCompatDelegate;

public class j0_2 extends s_2 {
    public int s0 = AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;
    public boolean o0_3;
    public final AppCompatDelegate delegate;

    public j0_2(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    public boolean r(boolean allowRecreation, boolean isLocalNightMode) {
        return delegate != null && delegate.applyDayNight();
    }
}
