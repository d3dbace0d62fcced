package app.listeners

import app.ads.AppOpenAdManager

/** What App does after the app-open ad it shows on coming to the front: nothing further. */
class NoOpAdCompleteListener : AppOpenAdManager.OnShowAdCompleteListener {
    override fun onShowAdComplete() {}
}
