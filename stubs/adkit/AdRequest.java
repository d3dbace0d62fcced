// Stand-in for Google Mobile Ads' AdRequest, under the shrunk name adkit.AdRequest (built from its builder).
package adkit;

public class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
