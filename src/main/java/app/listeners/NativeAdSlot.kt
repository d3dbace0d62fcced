package app.listeners

import app.ads.DocumentsFragmentCancelCallback

/** What App does after the app-open ad it shows on coming to the front: nothing further. */
class NativeAdSlot : DocumentsFragmentCancelCallback.OnShowAdCompleteListener {
    override fun onShowAdComplete() {}
}
