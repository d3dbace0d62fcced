// Stand-in for the ad library's native-ad template renderer (app.ads.NativeAdRenderer): lays the template into the container; no ad ever loads, so nothing calls it here.
package app.ads

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdRenderer(private val activity: Activity) {
    fun render(container: FrameLayout, styleResId: Int, ad: NativeAd) {
        container.removeAllViews()
        LayoutInflater.from(activity).inflate(styleResId, container, true)
    }
}
