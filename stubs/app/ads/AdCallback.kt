// Stand-in for the ad library's list callback (app.ads.AdCallback) that a NativeAdViewHolder is given; nothing calls it, as no ad ever loads.
package app.ads

fun interface AdCallback {
    fun onAdEvent(position: Int)
}
