/*
 * Binds a native-ad list item: a card that holds a shimmer layout, with the
 * lay_layout_recycler_native_old ad layout included inside the shimmer. The binding has no values
 * of its own, so invalidateAll, executeBindings and hasPendingBindings each set or clear this
 * binding's flag and then defer to includedBinding. mapBindings also locates the views listed in
 * sViewsWithIds, but this class keeps none of them as fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.taltadex.officesuite.documents.viewer.R;

public final class NativeAdListItemBinding extends app.databinding.ShimmerCardBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 10 must match the count passed to mapBindings in the constructor. The included native ad
        // binding is read back from slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"lay_layout_recycler_native_old"},
            new int[] {2},
            new int[] {com.taltadex.officesuite.documents.viewer.R.layout.lay_layout_recycler_native_old});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 3 to 9 after the include's slot 2, and this class keeps none of
        // them.
        sViewsWithIds.put(com.karumi.dexter.R.id.uniform, 3);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.ad_media, 4);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.ad_app_icon, 5);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.ad_headline, 6);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.ad_body, 7);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.adLabel, 8);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.tvActionBtnTitle, 9);
    }

    public NativeAdListItemBinding(@NonNull View root) {
        this(root, mapBindings(root, 10, sIncludes, sViewsWithIds));
    }

    private NativeAdListItemBinding(View root, Object[] bindings) {
        // Slot 0 is the root card, and slot 1 is the shimmer layout that holds the include.
        super(null, root
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            );
        // The back-link containingBinding is set only when the include was found.
        this.includedBinding = (app.databinding.AdCardBindingBase) bindings[2];
        if (this.includedBinding != null) {
            this.includedBinding.containingBinding = this;
        }
        this.cardView.setTag(null);
        this.shimmerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The include's pending bindings run in the same pass as this binding's.
        includedBinding.executeBindingsInternal();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only flag, and the include is invalidated separately so
                // that both are rebound.
                mDirtyFlags = 0x1L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Set once in the constructor from slot 2, and invalidateAll, executeBindings and
     * hasPendingBindings all call through it, so the layout is expected to contain the include.
     */
    public final app.databinding.AdCardBindingBase includedBinding;
}
