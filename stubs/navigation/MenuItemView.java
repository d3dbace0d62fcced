// Stands in for material's NavigationBarItemView (R8-renamed): the menu item it shows.
package navigation;

import menu.MenuItemImpl;

public interface MenuItemView {
    MenuItemImpl getItemData();
}
