// Stands in for appcompat's Toolbar.ExpandedActionViewMenuPresenter (R8-renamed): b is the expanded item.
package androidx.appcompat.widget;

import menu.MenuItemImpl;

public class h4_2 {
    public MenuItemImpl b;
}
