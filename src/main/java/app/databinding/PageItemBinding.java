/*
 * Binds a page list item: a root ConstraintLayout that holds a MaterialCardView, a page ImageView
 * and a page-number TextView, passed to ContainerBindingBase. The layout binds no values, so
 * executeBindings only clears the dirty flag, and other code fills the views through the inherited
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltadex.officesuite.documents.viewer.R;

public final class PageItemBinding extends app.databinding.ContainerBindingBase  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.materialCardView, 1);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.pageImgView, 2);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.pageNoTxt, 3);
    }

    public PageItemBinding(@NonNull View root) {
        // Four slots: the root at 0 and the three ids above at 1 to 3.
        this(root, mapBindings(root, 4, null, sViewsWithIds));
    }

    private PageItemBinding(View root, Object[] bindings) {
        super(null, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        ((ConstraintLayout) this.container).setTag(null);
        // Tags the root with this binding so data binding can return this same object for the view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // invalidateAll marks 0x2, although executeBindings applies nothing beyond clearing it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
