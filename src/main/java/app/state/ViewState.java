/*
 * Holds a StateStore and flags; position starts at -1 and the booleans at false.
 */
package app.state;

public final class ViewState {
    public final StateStore store = new StateStore();
    public int position = -1;
    public boolean visible, loaded, active;
}
