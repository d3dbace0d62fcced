// Stand-in for the R8-merged Google Mobile Ads initialization listener (adinit.AdsInitListener): init finishes at once, no ad loads.
package adinit

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdsInitListener(val kind: Int) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {}
}
