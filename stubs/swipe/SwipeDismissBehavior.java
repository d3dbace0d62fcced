// Stand-in for material's SwipeDismissBehavior as R8 left it (fields open, listener typed as the merged holders.FileListHolder); the served class keeps them package-private.
package swipe;

import android.view.View;

import holders.FileListHolder;

public class SwipeDismissBehavior {
    public FileListHolder listener;
    public int swipeDirection = 2;
    public float alphaStartSwipeDistance = 0f;
    public float alphaEndSwipeDistance = 0.5f;

    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
