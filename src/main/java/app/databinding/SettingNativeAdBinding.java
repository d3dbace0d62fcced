/*
 * Binds a native ad layout rooted at a NativeAdView: the six ad subview ids take slots 1 to 6 of a
 * seven-slot array from mapBindings, and the root in slot 0 is passed to NativeAdBindingBase.
 * invalidateAll, hasPendingBindings and executeBindings manage a single dirty flag under this
 * object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class SettingNativeAdBinding extends NativeAdBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        SettingNativeAdBinding.sViewsWithIds.put(R.id.ad_media, 1);
        sViewsWithIds.put(R.id.ad_app_icon, 2);
        sViewsWithIds.put(R.id.ad_headline, 3);
        sViewsWithIds.put(R.id.ad_advertiser, 4);
        sViewsWithIds.put(R.id.adLabel, 5);
        sViewsWithIds.put(R.id.ad_call_to_action, 6);
    }

    /**
     * Overwritten to 1 by the constructor's invalidateAll before construction finishes.
     */
    public long mDirtyFlags = -1L;

    public SettingNativeAdBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 7, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds.
    private SettingNativeAdBinding(View view, Object[] bindings) {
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
        // Requested outside the synchronized block, so the rebind request never runs while this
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
