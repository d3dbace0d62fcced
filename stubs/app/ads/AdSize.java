// Stand-in for Google Mobile Ads' AdSize, under the shrunk name app.ads.AdSize.
package app.ads;

public class AdSize extends com.google.android.gms.ads.AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public AdSize(int width, int height) {
        super(width, height);
    }
}
