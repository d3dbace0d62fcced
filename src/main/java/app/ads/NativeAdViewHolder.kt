/*
 * Manages one list row for a native ad, made of a shimmer placeholder, an ad card and the
 * NativeAdView that shows the ad. loadAd either passes an existing result to adRequestLambda or,
 * with none, hides the ad view and launches listRequestLambda. bindAd fills the ad's asset views,
 * attaches the ad and reveals the card. Binding reads the nativeAd field and skips when it is
 * null.
 */
package app.ads

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.taltadex.officesuite.documents.viewer.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * listRequestLambda reads viewType as a string resource id, separate from the viewType argument of
 * loadAd.
 */
class NativeAdViewHolder(val context: Context, view: View, val viewType: Int, val callback: AdCallback) : RecyclerView.ViewHolder(view) {
    var nativeAd: NativeAd? = null
    /**
     * The !! makes construction throw if the row layout lacks any of these views.
     */
    val adView = itemView.findViewById<NativeAdView>(R.id.uniform)!!
    val adCardView = itemView.findViewById<CardView>(R.id.nativAdCardView)!!
    val shimmerView = itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)!!

    /**
     * Any exception from stopping or hiding the shimmer is swallowed.
     */
    fun hideShimmer() {
        try {
            shimmerView.stopShimmer()
            shimmerView.visibility = View.GONE
        }catch (e: Exception) {}
    }

    /**
     * Both paths run on Dispatchers.IO through GlobalScope, so the launched work is not tied to
     * the row's lifecycle.
     */
    fun loadAd(position: Int, viewType: Int, ad: Any?) {
        var lambda: suspend CoroutineScope.() -> Unit
        var context: CoroutineContext
        if (ad != null) {
            context = Dispatchers.IO
            lambda = { adRequestLambda(ad,this@NativeAdViewHolder) }
        } else {
            context = Dispatchers.IO
            val shimmer = shimmerView
            val connectivityManager = this.context.getSystemService("connectivity") as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // The loading placeholder is only shown while a network is available
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
                try {
                    shimmer.startShimmer()
                    shimmer.visibility = View.VISIBLE
                }catch (e: Exception){}
            } else {
                hideShimmer()
            }
            // The ad view stays hidden until bindAd shows it again.
            adView.visibility = View.GONE


            Log.d("List_nativee", "Request sent for position ${position}, Type ${viewType}")
            // Every list row request passes type 0.
            lambda = { listRequestLambda(this@NativeAdViewHolder,position, 0, viewType) }
        }
        GlobalScope.launch(context, block = lambda)
    }

    companion object {
        val initialState:Int = 0
        /**
         * Asset views are registered on the NativeAdView before nativeAd is assigned, so they are
         * linked when the ad is attached.
         */
        fun bindAd(holder: NativeAdViewHolder, nativeAd: NativeAd, adView: NativeAdView) {
            val mediaView = adView.findViewById<MediaView>(R.id.ad_media)!!
            adView.mediaView = mediaView
            mediaView.setOnHierarchyChangeListener(HierarchyChangeListener())
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.tvActionBtnTitle)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            (adView.headlineView as TextView).text = nativeAd.headline
            if (nativeAd.body == null) {
                // INVISIBLE rather than GONE keeps the layout space when an asset is missing.
                adView.bodyView?.visibility = View.INVISIBLE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                // Both checks match a Button, because Button extends TextView, so its text is set
                // twice to the same value.
                if(adView.callToActionView is Button) {
                    (adView.callToActionView as Button).text = nativeAd.callToAction
                }
                if(adView.callToActionView is TextView) {
                    (adView.callToActionView as TextView).text = nativeAd.callToAction
                }
            }
            val icon = nativeAd.icon
            if (icon == null) {
                adView.iconView?.visibility = View.INVISIBLE
            } else {
                val applicationContext = adView.context.applicationContext
                // The icon URI is loaded with the application context, and Glide caches both
                // source and transformed data on disk.
                Glide.with(applicationContext).asDrawable().load(icon.uri)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(adView.iconView as ImageView)
                adView.iconView?.visibility = View.VISIBLE
            }
            adView.nativeAd = nativeAd
            // The holder's ad view and card become visible only here, after the ad is attached.
            holder.adView.visibility = View.VISIBLE
            holder.adCardView.visibility = View.VISIBLE

        }
    }
}
