// Stand-in for Google Mobile Ads' AdRequest.Builder, under the shrunk name adkit.AdRequestBuilder.
package adkit;

public class AdRequestBuilder extends com.google.android.gms.ads.AdRequest.Builder {}
