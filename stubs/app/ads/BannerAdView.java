// Stand-in for Google Mobile Ads' AdView (banner), under the shrunk name app.ads.BannerAdView: it stays empty.
package app.ads;

import android.content.Context;

public class BannerAdView extends com.google.android.gms.ads.AdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
