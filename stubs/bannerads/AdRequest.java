// Stand-in for Google Mobile Ads' AdRequest, under the shrunk name bannerads.AdRequest (built from its builder).
package bannerads;

public class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
