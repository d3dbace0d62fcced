package app.ads

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/** Keeps an image that the native ad's MediaView adds inside its bounds, scaled to fit. */
class HierarchyChangeListener : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View, child: View) {
        if (child is ImageView) {
            child.adjustViewBounds = true
            child.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {}
}
