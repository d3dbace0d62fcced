// Stand-in for androidx.core's ViewCompat (viewsupport.ViewRegistry, R8-renamed): its per-view map.
package viewsupport;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static WeakHashMap viewMap = new WeakHashMap();

    private ViewRegistry() {}
}
