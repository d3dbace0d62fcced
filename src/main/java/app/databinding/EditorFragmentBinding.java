/*
 * Binds an editor layout whose root includes a header layout: mapBindings fills a three-slot array
 * with the root, the included HeaderBinding and the recyclerView. The header is linked back to
 * this binding as its container. invalidateAll, hasPendingBindings and executeBindings each act on
 * this binding's own flag and then pass the call on to the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingBase;
import androidx.databinding.ViewDataBinding;

import com.taltadex.officesuite.documents.viewer.R;

public final class EditorFragmentBinding extends HeaderBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits in slot 0's view and its binding, built from lay_header_layout, lands
        // in slot 1; that leaves slot 2 for recyclerView.
        EditorFragmentBinding.sIncludes.setIncludes(0, new String[]{"lay_header_layout"}, new int[]{1}, new int[]{R.layout.lay_header_layout});
        sViewsWithIds = new SparseIntArray();
        EditorFragmentBinding.sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public long mDirtyFlags = -1L;

    public EditorFragmentBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 3, sIncludes, sViewsWithIds));
    }

    // Receives the views and included bindings found in the layout, indexed as in sIncludes and sViewsWithIds.
    private EditorFragmentBinding(View view, Object[] bindings) {
        super(null, view, (HeaderBinding) bindings[1]);
        if (this.headerBinding != null) {
            this.headerBinding.containingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after the lock is released. If this binding is clean but the header is dirty,
        // the result is still true.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.headerBinding.executeBindingsInternal();
    }
}
