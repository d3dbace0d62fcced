/*
 * Sends a native ad request for one list row, labelled with its position, using the holder's
 * viewType as the ad unit string resource.
 */
package app.ads

import app.util.DocumentListUtils

suspend fun listRequestLambda(holder: NativeAdViewHolder, position: Int, type: Int, viewType: Int) {
    // Without a context no request is sent.
    val context = holder.itemView.context ?: return
    val string = "ListNativeItem $position"
    val R_string_Ad_Unit_Id = holder.itemView.context.getString(holder.viewType)
    DocumentListUtils.requestListNativeAd(context, string, type, R_string_Ad_Unit_Id, viewType, AdResultListener(holder,position))
}
