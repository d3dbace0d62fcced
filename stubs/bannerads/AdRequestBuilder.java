// Stand-in for Google Mobile Ads' AdRequest.Builder, under the shrunk name bannerads.AdRequestBuilder.
package bannerads;

public class AdRequestBuilder extends com.google.android.gms.ads.AdRequest.Builder {}
