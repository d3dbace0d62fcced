// Stand-in for the ad library's event logger that AdFailedListener reports to (app.ads.NativeAdSlot): it records nothing, as no ad ever loads.
package app.ads

class NativeAdSlot {
    fun log(type: AdType) {}
}
