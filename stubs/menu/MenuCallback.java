// Stand-in for appcompat's MenuBuilder.Callback (menu.MenuCallback, R8-renamed).
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void onMenuModeChange(MenuBuilder menu);
}
