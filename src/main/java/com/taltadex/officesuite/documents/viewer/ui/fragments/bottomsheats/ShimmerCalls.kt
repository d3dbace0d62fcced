package com.taltadex.officesuite.documents.viewer.ui.fragments.bottomsheats

import com.facebook.shimmer.ShimmerFrameLayout

/** The shimmer's start and stop under the short names the sheets call. */
internal fun ShimmerFrameLayout.b() = startShimmer()
internal fun ShimmerFrameLayout.c() = stopShimmer()
