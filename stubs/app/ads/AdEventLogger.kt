// Stand-in for the ad library's event logger that AdFailedListener reports to: it records nothing, as no ad ever loads.
package app.ads

class AdEventLogger {
    fun log(type: AdType) {}
}
