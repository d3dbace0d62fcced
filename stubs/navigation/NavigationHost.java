// Stands in for material's NavigationBarView (R8-renamed, navigation.NavigationHost): menuState is its shared menu state.
package navigation;

public class NavigationHost {
    public static int menuState;
}
