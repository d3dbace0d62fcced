/*
 * Binds a native ad layout whose root, slot 0, is a NativeAdView handed to NativeAdBindingBase.
 * The nine IDs below are mapped into slots 1 to 9 but kept by no field here. With no variables,
 * the dirty word is 1 after construction and cleared by each executeBindings, and that is all
 * hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinding extends NativeAdBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearLayout9, 1);
        sViewsWithIds.put(R.id.adLabel, 2);
        sViewsWithIds.put(R.id.media_card, 3);
        sViewsWithIds.put(R.id.ad_media, 4);
        sViewsWithIds.put(R.id.icon_card, 5);
        sViewsWithIds.put(R.id.ad_app_icon, 6);
        sViewsWithIds.put(R.id.ad_call_to_action, 7);
        sViewsWithIds.put(R.id.ad_advertiser, 8);
        sViewsWithIds.put(R.id.ad_headline, 9);
    }

    public long mDirtyFlags = -1L;

    public NativeAdBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 10, null, sViewsWithIds));
    }

    private NativeAdBinding(View view, Object[] object) {
        super(null, view, (NativeAdView) object[0]);

        // The root is untagged and then keeps this binding under R.id.dataBinding; invalidateAll
        // runs last, so the first rebind is requested after setup is done.
        this.nativeAdView.setTag(null);
        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
