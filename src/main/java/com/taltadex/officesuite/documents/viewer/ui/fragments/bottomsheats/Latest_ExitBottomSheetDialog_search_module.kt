/*
 * Shows an exit confirmation bottom sheet that also holds a native ad: one button quits the app,
 * and the other only closes the sheet. onCreateView starts a shimmer placeholder and then calls
 * refreshAd. When online, refreshAd asks the host DashboardActivity_search_module's utilsViewModel
 * to load the ad into adLayout. The ad callbacks, or the offline branch directly, stop and hide
 * the shimmer. Quitting clears ExitSheetAd.loadedAd before calling finishAffinity.
 */
package com.taltadex.officesuite.documents.viewer.ui.fragments.bottomsheats

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep

import config.AppSettings

import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module

import app.ads.ExitSheetAd

import app.databinding.ShimmerButtonsBinding

import dialogs.ExitSheetListener

import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment

@Keep
class Latest_ExitBottomSheetDialog_search_module : BaseBottomSheetDialogFragment() {
    private var mListener: ExitSheetListener? = null
    lateinit var binding: ShimmerButtonsBinding
    private val TAG = Latest_ExitBottomSheetDialog_search_module::class.java.name

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): Latest_ExitBottomSheetDialog_search_module {
            val fragment = Latest_ExitBottomSheetDialog_search_module()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShimmerButtonsBinding.inflate(layoutInflater)
        // The shimmer stays visible and running until refreshAd's offline branch or one of the ad
        // callbacks hides it.
        binding.shimmerLayout.setVisibility(View.VISIBLE)
        binding.shimmerLayout.startShimmer()
        refreshAd()
        binding.secondaryButton.setOnClickListener { view ->
            dismissAllowingStateLoss()
            // Drop the cached ad before leaving the app
            ExitSheetAd.loadedAd = null
            // Finishes the host activity and the activities below it in the task that share its
            // affinity.
            activity?.finishAffinity()
        }
        // This button only closes the sheet; the app and the cached ad stay as they are.
        binding.primaryButton.setOnClickListener { view -> dismissAllowingStateLoss() }
        return binding.root
    }

    private fun refreshAd() {
        // The sheet must be hosted by DashboardActivity_search_module; any other host makes this
        // cast throw ClassCastException.
        val dashboardActivity = requireActivity() as DashboardActivity_search_module
        val utilsViewModel = dashboardActivity.utilsViewModel

        // The native ad is only requested while a network connection is available
        if ((requireContext().getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo?.isConnectedOrConnecting == true) {
            binding.adLayout.visibility = View.VISIBLE
            // fShowShimmer only hides the shimmer, while fHideShimmer also calls stopShimmer() before hiding
            // it.
            requireActivity().run {
                // Passes the exit-sheet ad layout, TAG, the configured native ad setting and the
                // native_id string resource, plus the two shimmer callbacks.
                utilsViewModel.NativeAddBig(
                    this,
                    binding.adLayout,
                    R.layout.lay_exit_bottom_sheet_native_ad,
                   TAG,
                    AppSettings.nativeAdSetting,
                    getString(R.string.native_id),
                    fShowShimmer = {
                        binding.shimmerLayout.setVisibility(View.GONE)
                    }, fHideShimmer = {
                        binding.shimmerLayout.stopShimmer()
                        binding.shimmerLayout.setVisibility(View.GONE)
                    })
            }
        } else {
            // Offline no ad is requested, so the shimmer stops here.
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.setVisibility(View.GONE)
        }
    }

    /**
     * onAttach and onDetach only call through to the superclass.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onDetach() {
        super.onDetach()
    }
}
