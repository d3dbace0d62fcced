package app.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Gets the answer to a list ad request for one position and hands it to the holder (binds an ad, or hides the shimmer). */
class AdResultListener(private val holder: NativeAdViewHolder, private val position: Int) : (Any?) -> Unit {
    override fun invoke(ad: Any?) {
        GlobalScope.launch(Dispatchers.Main) { adRequestLambda(ad, holder) }
    }
}
