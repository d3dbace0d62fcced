package app.ads

import com.facebook.shimmer.ShimmerFrameLayout

// Shimmer's start/stop under the shrunk names the list ad holder calls.
fun ShimmerFrameLayout.b() = startShimmer()

fun ShimmerFrameLayout.c() = stopShimmer()
