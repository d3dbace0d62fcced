/*
 * Binds a back layout rooted at a ConstraintLayout: mapBindings fills a two-slot array, the root
 * is tagged with this binding, and mDirtyFlags alone records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.R;

public final class BackBinding extends BackBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        BackBinding.sViewsWithIds.put(R.id.backBtn, 1);
    }

    public long mDirtyFlags = -1L;

    public BackBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 2, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds.
    private BackBinding(View view, Object[] bindings) {
        // BackBindingBase stores no child views, so only the root is passed up.
        super(null, view);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind request does not run while this
        // binding's monitor is held.
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
