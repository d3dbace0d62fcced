// Stand-in for androidx.core's AccessibilityViewCommand (viewactions.SwipeListener, R8-renamed) as SwipeDismissBehavior's dismiss action uses it.
package viewactions;

import android.view.View;

public interface SwipeListener {
    boolean swipeView(View view);
}
