// Stand-in for Google Mobile Ads' AdSize, under the shrunk name bannerads.AdSize
// (getAdaptiveBannerSize = getCurrentOrientationAnchoredAdaptiveBannerAdSize).
package bannerads;

import android.content.Context;

public class AdSize extends com.google.android.gms.ads.AdSize {
    public AdSize(int width, int height) {
        super(width, height);
    }

    public static AdSize getAdaptiveBannerSize(Context context, int width) {
        return new AdSize(width, AUTO_HEIGHT);
    }
}
