/*
 * Binds a card holding a shimmer placeholder and an included native ad layout. Slot 0 is the card,
 * slot 1 the shimmer, and slot 2 the binding of lay_layout_recycler_native, which this class
 * treats as its child. Every rebind, pending check and invalidation is passed on to that child
 * after this binding's own dirty word is handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class RecyclerNativeAdBinding extends ShimmerCardBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final FourViewBindingBase recyclerNativeLayout;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 1, the shimmer, includes lay_layout_recycler_native, whose binding lands in slot 2;
        // the IDs below fill slots 3 to 12 and keep no field here.
        sIncludes.setIncludes(1, new String[]{"lay_layout_recycler_native"}, new int[]{2}, new int[]{R.layout.lay_layout_recycler_native});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.karumi.dexter.R.id.uniform, 3);
        sViewsWithIds.put(R.id.linearLayout9, 4);
        sViewsWithIds.put(R.id.adLabel, 5);
        sViewsWithIds.put(R.id.media_card, 6);
        sViewsWithIds.put(R.id.ad_media, 7);
        sViewsWithIds.put(R.id.icon_card, 8);
        sViewsWithIds.put(R.id.ad_app_icon, 9);
        sViewsWithIds.put(R.id.tvActionBtnTitle, 10);
        sViewsWithIds.put(R.id.ad_body, 11);
        sViewsWithIds.put(R.id.ad_headline, 12);
    }

    public RecyclerNativeAdBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 13, sIncludes, sViewsWithIds));
    }

    private RecyclerNativeAdBinding(View view, Object[] object) {
        super(null, view, (MaterialCardView) object[0], (ShimmerFrameLayout) object[1]);

        this.recyclerNativeLayout = (FourViewBindingBase) object[2];
        // The child's containingBinding points back to this binding; the null check skips this
        // when slot 2 is empty.
        if (this.recyclerNativeLayout != null) this.recyclerNativeLayout.containingBinding = this;

        this.cardView.setTag(null);
        this.shimmerLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The child runs its own pending bindings right after this binding's word is cleared.
        this.recyclerNativeLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True if this binding still has work; otherwise the answer comes from the child.
            if (this.mDirtyFlags != 0L) return true;
        }

        if (this.recyclerNativeLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The child is invalidated before the rebind is requested, so the next pass covers both.
        this.recyclerNativeLayout.invalidateAll();
        this.requestRebind();
    }
}
