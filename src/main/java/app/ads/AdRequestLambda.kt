/*
 * Handles a finished ad request: a NativeAd result starts binding of the holder's stored ad on the
 * main thread, and any other result hides the placeholder.
 */
package app.ads

import com.google.android.gms.ads.nativead.NativeAd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun adRequestLambda(ad: Any?, holder: NativeAdViewHolder) {
    if (ad is NativeAd) {
        GlobalScope.launch(Dispatchers.Main) { adBindLambda(holder) }
    } else {
        holder.hideShimmer()
    }
}
