/*
 * Binds the search fragment layout: a root ConstraintLayout that contains the lay_search_layout
 * and lay_data_found_layout includes, plus a RecyclerView and a ProgressBar. Both includes are
 * linked back to this binding. invalidateAll, executeBindings and hasPendingBindings each handle
 * this binding's own flag first, then the search-bar include, then the data-found include. The
 * constructor ends with invalidateAll, so both includes are marked and a rebind is requested as
 * soon as the binding is built.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.taltadex.officesuite.documents.viewer.R;

public final class SearchFragmentBinding extends app.databinding.SearchBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 5 must match the count passed to mapBindings below. The two includes take slots 1 and 2; rv
        // and progressBar take slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"lay_search_layout", "lay_data_found_layout"},
            new int[] {1, 2},
            new int[] {com.taltadex.officesuite.documents.viewer.R.layout.lay_search_layout,
                com.taltadex.officesuite.documents.viewer.R.layout.lay_data_found_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.rv, 3);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.progressBar, 4);
    }

    public SearchFragmentBinding(@NonNull View root) {
        this(root, mapBindings(root, 5, sIncludes, sViewsWithIds));
    }

    private SearchFragmentBinding(View root, Object[] bindings) {
        // Slot 1 (lay_search_layout) becomes includedResultLayout and slot 2
        // (lay_data_found_layout) becomes includedLayout, following the include order declared
        // above.
        super(null, root
            , (app.databinding.AdViewBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (app.databinding.PasswordFieldBindingBase) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        androidx.databinding.ViewDataBinding included = this.includedLayout;
        if (included != null) {
            included.containingBinding = this;
        }
        androidx.databinding.ViewDataBinding includedResult = this.includedResultLayout;
        if (includedResult != null) {
            includedResult.containingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The search-bar include is brought up to date before the data-found include, and
        // hasPendingBindings checks them in the same order.
        includedResultLayout.executeBindingsInternal();
        includedLayout.executeBindingsInternal();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies just above the two bits reserved by the base class's local field count
                // of 2.
                mDirtyFlags = 0x4L;
        }
        includedResultLayout.invalidateAll();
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
        // If either include has pending work, this binding reports pending work too.
        if (includedResultLayout.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
