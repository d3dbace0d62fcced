// Stand-in for Google Mobile Ads' AdRequest.Builder, under the shrunk name app.ads.AdRequestBuilder.
package app.ads;

public class AdRequestBuilder extends com.google.android.gms.ads.AdRequest.Builder {}
