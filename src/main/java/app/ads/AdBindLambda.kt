/*
 * Binds a holder's stored ad into its view, or does nothing.
 */
package app.ads

suspend fun adBindLambda(holder: NativeAdViewHolder) {
    holder.nativeAd?.let {
        holder.hideShimmer()
        NativeAdViewHolder.bindAd(holder, it, holder.adView)
    }
}
