/*
 * Shows a language picker built from lay_change_language, with two AdMob banners and 29 language
 * buttons. onCreateView binds the layout and stores the binding in layoutBinding. onViewCreated
 * and onResume then read it with !!, so they depend on onCreateView having run first.
 * onViewCreated builds both banners, gives every language button the same background, and passes
 * each button to CodecUtils.setLanguageClickListener together with the full button list, the
 * fragment and a number. onResume, onPause and onDestroy pass the lifecycle on to both banners,
 * and onResume also resets every button background.
 */
package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.metrics.CodecUtils
import app.viewbinding.ChangeLanguageBinding
import com.ixbeto.alldocumentreader.adapters_All.LanguageClickListener
import com.taltadex.officesuite.documents.viewer.R

/**
 * The primary constructor is empty because the fragment framework needs a no-argument constructor
 * to recreate the fragment from saved state.
 */
class ChangeLanguages() : Fragment() {


    /**
     * Null until onCreateView runs. Every later use dereferences it with !!, so calling
     * onViewCreated or onResume before the view exists would throw.
     */
    var layoutBinding: ChangeLanguageBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates with attachToRoot set to false because the fragment manager adds the returned
        // root to the container itself. bind only wraps the inflated tree; it does not inflate it
        // a second time.
        inflater.inflate(R.layout.lay_change_language, container, false).also {
            layoutBinding = ChangeLanguageBinding.bind(it)
        }
        // The !! cannot fail here because the binding was assigned just above.
        return layoutBinding!!.root


    }



    companion object {
        /**
         * The number passed with the English button. It is 0, the lowest of the numbers 0 to 28
         * that the 29 listener calls in onViewCreated hand out.
         */
        const val INITIAL_INDEX = 0
    }

    /**
     * Filled in onViewCreated from the adaptive_banner string resource, and used for both banners.
     */
    private var adUnitId: String? = null
    /**
     * The banner fields stay null until onViewCreated runs. onResume, onPause and onDestroy reach
     * them through ?., so those calls do nothing if no view was ever created.
     */
    private var topAdView: AdView? = null
    private var topAdContainer: FrameLayout? = null
    private var bottomAdView: AdView? = null
    private var bottomAdContainer: FrameLayout? = null


    /**
     * Resumes both banners and then sets every language button back to graphic_country_bg. This
     * undoes any other background applied to a button since onViewCreated each time the screen is
     * resumed.
     */
    override fun onResume() {
        super.onResume()
        topAdView?.resume()
        bottomAdView?.resume()
        // Same background for every language button
        layoutBinding!!.layoutLanguageChooser.btnEnglish.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.btnArabic.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.btnAzerbijani.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Bangla.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Belarusian.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Bulgarian.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Czech.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Danish.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Dutch.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Filipino.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Finnish.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Franch.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Fulah.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.German.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Greek.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Hindi.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Indonesian.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Irish.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Italian.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Japanese.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Korean.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Polish.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Portuguese.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Russian.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Spanish.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Swedish.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Tajik.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Thai.setBackgroundResource(R.drawable.graphic_country_bg)
        layoutBinding!!.layoutLanguageChooser.Turkish.setBackgroundResource(R.drawable.graphic_country_bg)


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Reads check_first_time from the private MyPreferences file. The value is false when the
        // key has never been written.
        var sharedPreferences: SharedPreferences? = requireActivity().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        var check_first_time = sharedPreferences!!.getBoolean("check_first_time", false)



        // Both banners use this one unit id but get the fixed BANNER size rather than an adaptive
        // size.
        adUnitId = getString(R.string.adaptive_banner)


        topAdContainer = layoutBinding!!.layoutLanguageChooser.adViewContainer
        // A banner from an earlier view of this fragment is destroyed before it is replaced.
        topAdView?.destroy()
        // The banner is built from the activity context. Its unit id and size are set before
        // loadAd, because the Mobile Ads SDK needs both before it can send a request.
        topAdView = AdView(requireActivity())
        topAdView!!.setAdUnitId(adUnitId!!)
        topAdView!!.setAdSize(AdSize.BANNER)
        // Clears the container first so that a banner from an earlier view is not left beside the
        // new one.
        topAdContainer!!.removeAllViews()
        topAdContainer!!.addView(topAdView)
        // A default request with no extra settings. Each banner builds its own request.
        val adRequest: AdRequest = AdRequest.Builder().build()
        topAdView!!.loadAd(adRequest)


        // The second banner repeats the steps of the first in its own container, destroying any
        // earlier banner before replacing it.
        bottomAdContainer = layoutBinding!!.layoutLanguageChooser.adViewContainer2
        bottomAdView?.destroy()
        bottomAdView = AdView(requireActivity())
        bottomAdView!!.setAdUnitId(adUnitId!!)
        bottomAdView!!.setAdSize(AdSize.BANNER)
        bottomAdContainer!!.removeAllViews()
        bottomAdContainer!!.addView(bottomAdView)
        val adRequest2: AdRequest = AdRequest.Builder().build()
        bottomAdView!!.loadAd(adRequest2)


        // Inside apply the receiver is the chooser binding, so bare names such as btnEnglish refer
        // to its buttons. Passing the fragment itself therefore needs this@ChangeLanguages.
        layoutBinding!!.layoutLanguageChooser.apply {
            // Holds all 29 language buttons in a fixed order. The same list goes into every
            // setLanguageClickListener call below.
            val languageBtns: List<LinearLayout> = listOf(btnEnglish, btnArabic, btnAzerbijani, Bangla, Belarusian, Bulgarian, Czech, Danish, Dutch, Filipino, Finnish, Franch, Fulah, German, Greek, Hindi, Indonesian, Irish, Italian, Japanese, Korean, Polish, Portuguese, Russian, Spanish, Swedish, Tajik, Thai, Turkish)


            // Same background for every language button
            layoutBinding!!.layoutLanguageChooser.btnEnglish.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.btnArabic.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.btnAzerbijani.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Bangla.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Belarusian.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Bulgarian.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Czech.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Danish.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Dutch.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Filipino.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Finnish.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Franch.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Fulah.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.German.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Greek.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Hindi.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Indonesian.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Irish.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Italian.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Japanese.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Korean.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Polish.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Portuguese.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Russian.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Spanish.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Swedish.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Tajik.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Thai.setBackgroundResource(R.drawable.graphic_country_bg)
            layoutBinding!!.layoutLanguageChooser.Turkish.setBackgroundResource(R.drawable.graphic_country_bg)



            // The number passed with each button is not its position in languageBtns. For example,
            // Arabic sits at position 1 but gets 11, and Finnish sits at position 10 but gets 1.
            // Across the 29 calls, each number from 0 to 28 is used exactly once, so adding or
            // reordering a language means checking both the list and these numbers.
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,INITIAL_INDEX,btnEnglish)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,11,btnArabic)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,21,btnAzerbijani)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,22,Bangla)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,23,Belarusian)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,24,Bulgarian)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,25,Czech)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,26,Danish)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,27,Dutch)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,28,Filipino)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,1,Finnish)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,2,Franch)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,3,Fulah)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,4,German)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,5,Greek)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,6,Hindi)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,7,Indonesian)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,8,Irish)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,9,Italian)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,10,Japanese)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,12,Korean)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,13,Polish)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,14,Portuguese)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,15,Russian)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,16,Spanish)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,17,Swedish)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,18,Tajik)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,19,Thai)
            CodecUtils.setLanguageClickListener(languageBtns,this@ChangeLanguages,20,Turkish)



        }


        // The next control gets a LanguageClickListener built from the number 1 and this fragment.
        // It is attached only after all language buttons have their listeners.
        layoutBinding!!.nextClick.setOnClickListener(LanguageClickListener(1, this@ChangeLanguages))

    }


    /**
     * Banners are destroyed before super.onDestroy. These are the last ones onViewCreated made; it
     * destroyed any earlier ones when the view was created again.
     */
    override fun onDestroy() {
        // Uses ?. so that destroying works even when onViewCreated never ran and no banner exists.
        topAdView?.destroy()
        bottomAdView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        // Pauses the banners before super.onPause. This mirrors onResume, which calls super first
        // and then resumes them.
        topAdView?.pause()
        bottomAdView?.pause()
        super.onPause()
    }
}
