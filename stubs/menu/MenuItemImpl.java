// Stands in for appcompat's MenuItemImpl (R8-renamed): an item that can collapse its action view and be checked.
package menu;

public class MenuItemImpl {
    public boolean checked;
    public boolean actionViewExpanded;

    public boolean collapseActionView() {
        boolean was = actionViewExpanded;
        actionViewExpanded = false;
        return was;
    }

    public MenuItemImpl setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }
}
