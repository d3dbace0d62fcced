// Stands in for appcompat's Toolbar.ExpandedActionViewMenuPresenter (R8-renamed): currentExpandedItem is the
// expanded item.
package toolbar;

import menu.MenuItemImpl;

public class ExpandedActionViewMenuPresenter {
    public MenuItemImpl currentExpandedItem;
}
