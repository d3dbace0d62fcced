// Stand-in for Google Mobile Ads' AdView (banner), under the shrunk name adkit.BannerAdView: it stays empty.
package adkit;

import android.content.Context;

public class BannerAdView extends BaseAdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
