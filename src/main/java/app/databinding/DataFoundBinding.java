/*
 * Binds the data-found layout, which has a root ConstraintLayout, a RecyclerView, a ProgressBar
 * and an included lay_data_found_layout binding. mapBindings locates these views and they are
 * handed to SearchResultsBaseBinding. The binding has no values of its own, so invalidateAll,
 * executeBindings and hasPendingBindings each handle this binding's mDirtyFlags and then pass the
 * call on to includedLayout. The constructor links the include back to this binding, tags the root
 * and ends with invalidateAll, so the first rebind is scheduled as soon as the object exists.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.taltadex.officesuite.documents.viewer.R;

public final class DataFoundBinding extends app.databinding.SearchResultsBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 4 must match the count passed to mapBindings below. The lay_data_found_layout binding is read
        // back from slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"lay_data_found_layout"},
            new int[] {1},
            new int[] {com.taltadex.officesuite.documents.viewer.R.layout.lay_data_found_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound values take the slots after the include: rv is slot 2 and
        // progressBar is slot 3, matching the casts in the private constructor.
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.rv, 2);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.progressBar, 3);
    }

    public DataFoundBinding(@NonNull View root) {
        this(root, mapBindings(root, 4, sIncludes, sViewsWithIds));
    }

    private DataFoundBinding(View root, Object[] bindings) {
        super(root
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (app.databinding.AdViewBinding) bindings[1]
            , null
            );
        androidx.databinding.ViewDataBinding included = this.includedLayout;
        if (included != null) {
            // The back-link is set only when the include was found, and it lets the include hand
            // its rebind requests to this containing binding.
            included.containingBinding = this;
        }
        // The tag on the root layout was needed only while mapBindings located views, and the view
        // is now held in rootLayout.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The include's pending work runs in the same pass as this binding's, so the two stay in
        // step.
        includedLayout.executeBindingsInternal();
    }

    @Override
    public final void invalidateAll() {
        // Marks this binding with 0x2 and invalidates the include too, so both report pending work
        // before requestRebind runs.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work for this binding too.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
