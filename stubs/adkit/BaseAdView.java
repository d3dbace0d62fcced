// Stand-in for Google Mobile Ads' BaseAdView, under the shrunk name adkit.BaseAdView.
package adkit;

import android.content.Context;

public abstract class BaseAdView extends com.google.android.gms.ads.BaseAdView {
    public BaseAdView(Context context) {
        super(context);
    }
}
