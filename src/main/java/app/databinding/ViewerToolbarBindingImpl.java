/*
 * Finds the toolbar's five views by id, passes them to ViewerToolbarBinding, stores itself on the
 * root and marks itself dirty. A bind only clears that flag, because no view takes data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltadex.officesuite.documents.viewer.R;

public final class ViewerToolbarBindingImpl extends ViewerToolbarBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // These ids fill slots 1 to 5; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerTxt, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.menuBtn, 3);
        sViewsWithIds.put(R.id.printBtn, 4);
        sViewsWithIds.put(R.id.shareBtn, 5);
    }

    public ViewerToolbarBindingImpl(View root) {
        this(
                root,
                mapBindings(root, 6, null, sViewsWithIds)
        );
    }

    private ViewerToolbarBindingImpl(View root, Object[] bindings) {
        // Slot 2 is back, 1 the header, 3 menu, 4 print and 5 share; component is null.
        super(
                null,
                root,
                (ImageView) bindings[2],
                (TextView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code that holds only the root view get this binding back.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to send to the views, so clearing the flag completes the pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
