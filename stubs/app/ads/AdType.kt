// Stand-in for the ad library's ad-network types (app.ads.AdType), as AdFailedListener names them.
package app.ads

enum class AdType { ADMOB_NATIVE }
