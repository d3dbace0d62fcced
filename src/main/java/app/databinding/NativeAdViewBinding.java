/*
 * Binds a native ad layout whose root is a NativeAdView: mapBindings fills a seven-slot array with
 * the root at slot 0 and the six ad views at slots 1 to 6. Only the root goes to
 * NativeAdBindingBase, and mDirtyFlags records pending rebinds under this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdViewBinding extends NativeAdBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        NativeAdViewBinding.sViewsWithIds.put(R.id.ad_media, 1);
        sViewsWithIds.put(R.id.ad_app_icon, 2);
        sViewsWithIds.put(R.id.ad_headline, 3);
        sViewsWithIds.put(R.id.ad_advertiser, 4);
        sViewsWithIds.put(R.id.adLabel, 5);
        sViewsWithIds.put(R.id.ad_call_to_action, 6);
    }

    public long mDirtyFlags = -1L;

    public NativeAdViewBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 7, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds.
    private NativeAdViewBinding(View view, Object[] bindings) {
        super(null, view, (NativeAdView) bindings[0]);
        this.nativeAdView.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No expressions are bound, so running bindings only marks this binding clean.
     * hasPendingBindings then returns false until invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
