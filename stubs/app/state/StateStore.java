// Stands in for the saved-state holder that app.state.ViewState keeps (library internal, R8-renamed); holds nothing here.
package app.state;

public final class StateStore {
}
