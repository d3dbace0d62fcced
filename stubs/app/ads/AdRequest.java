// Stand-in for Google Mobile Ads' AdRequest, under the shrunk name app.ads.AdRequest (built from its builder).
package app.ads;

public class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
