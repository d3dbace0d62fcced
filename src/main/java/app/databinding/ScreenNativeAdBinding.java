/*
 * Binds a native ad layout whose root is a NativeAdView holding media and icon cards, an ad label,
 * an app icon, a call-to-action button, an advertiser and a headline. The root goes to
 * NativeAdBindingBase. The other nine views are mapped into slots 1 to 9 of a ten-slot array and
 * cast to their widget types. Dirty state is one flag, as in the other bindings here without
 * includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltadex.officesuite.documents.viewer.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

public final class ScreenNativeAdBinding extends NativeAdBindingBase {

	public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public ScreenNativeAdBinding(View view) {
        this(view, mapBindings(view, 10, null, sViewsWithIds));
    }

    // Views are mapped once and handed over before the super constructor runs.
    private ScreenNativeAdBinding(View view, Object[] data) {
        // Slot 0 is the root, so the NativeAdView handed up is the same root view the library
        // mapped first.
        super(null, view, (NativeAdView) data[0]);
        dirtyFlags = -1L;
        TextView adAdvertiser = (TextView) data[8];
        ImageView adAppIcon = (ImageView) data[6];
        Button adCallToAction = (Button) data[7];
        TextView adHeadline = (TextView) data[9];
        TextView adLabel = (TextView) data[4];
        MediaView adMedia = (MediaView) data[2];
        MaterialCardView iconCard = (MaterialCardView) data[5];
       LinearLayout linearLayout9 = (LinearLayout) data[3];
        MaterialCardView mediaCard = (MaterialCardView) data[1];
        // The root's tag has served mapBindings; clearing it through nativeAdView leaves it free.
        nativeAdView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // A view's slot is the value given here, not the order of the puts; the constructor's
        // casts must match, so slot 7, ad_call_to_action, is cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.media_card, 1);
        sViewsWithIds.put(R.id.ad_media, 2);
        sViewsWithIds.put(R.id.linearLayout9, 3);
        sViewsWithIds.put(R.id.adLabel, 4);
        sViewsWithIds.put(R.id.icon_card, 5);
        sViewsWithIds.put(R.id.ad_app_icon, 6);
        sViewsWithIds.put(R.id.ad_call_to_action, 7);
        sViewsWithIds.put(R.id.ad_advertiser, 8);
        sViewsWithIds.put(R.id.ad_headline, 9);
    }
}
