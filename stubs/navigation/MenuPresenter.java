// Stands in for material's NavigationBarMenuView (R8-renamed): the menu's selection handler and the selected index.
package navigation;

import menu.MenuItemImpl;

public class MenuPresenter {
    public SelectionHandler selectionHandler;
    public int selectedIndex;

    public interface SelectionHandler {
        boolean onItemSelected(MenuItemImpl item, int index, int flags);
    }
}
