package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import binding.DataBindingBase;
import androidx.databinding.ViewDataBinding;

import com.taltadex.officesuite.documents.viewer.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class NativeRecyclerBinding extends ShimmerCardBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The first argument, 1, puts the include under the shimmer layout's view, and its binding
        // goes to slot 2.
        NativeRecyclerBinding.sIncludes.setIncludes(1, new String[]{"lay_recycler_native"}, new int[]{2}, new int[]{R.layout.lay_recycler_native});
        sViewsWithIds = new SparseIntArray();
        NativeRecyclerBinding.sViewsWithIds.put(com.karumi.dexter.R.id.uniform, 3);
        sViewsWithIds.put(R.id.ad_media, 4);
        sViewsWithIds.put(R.id.ad_app_icon, 5);
        sViewsWithIds.put(R.id.ad_headline, 6);
        sViewsWithIds.put(R.id.ad_body, 7);
        sViewsWithIds.put(R.id.adLabel, 8);
        sViewsWithIds.put(R.id.tvActionBtnTitle, 9);
    }

    public long mDirtyFlags = -1L;
    public final FiveViewBinding nativeRecyclerBinding;

    public NativeRecyclerBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 10, sIncludes, sViewsWithIds));
    }

    // Receives the views and included bindings found in the layout, indexed as in sIncludes and sViewsWithIds.
    private NativeRecyclerBinding(View view, Object[] bindings) {
        super(null, view, (MaterialCardView) bindings[0], (ShimmerFrameLayout) bindings[1]);
        // Not passed to the base constructor, so it is stored here after super returns; the field
        // is final and set exactly once.
        this.nativeRecyclerBinding = (FiveViewBinding) bindings[2];
        if (this.nativeRecyclerBinding != null) {
            this.nativeRecyclerBinding.containingBinding = this;
        }
        this.cardView.setTag((Object)null);
        this.shimmerLayout.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.nativeRecyclerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.nativeRecyclerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.nativeRecyclerBinding.executeBindingsInternal();
    }
}
