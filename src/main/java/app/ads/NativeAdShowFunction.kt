/*
 * Callback for native ad results. When given a NativeAd, it renders the ad into the container
 * using the style resource and then passes it to onLoaded. Any other value, null included, is
 * ignored.
 */
package app.ads

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdShowFunction(
    private val activity: Activity,
    private val container: FrameLayout,
    private val styleResId: Int,
    private val onLoaded: ((NativeAd?) -> Unit)?
) : (Any?) -> Unit {

    override fun invoke(nativeAd: Any?) {
        if (nativeAd is NativeAd) {
            NativeAdRenderer(activity).render(container, styleResId, nativeAd)
            onLoaded?.invoke(nativeAd)
        }
    }
}
