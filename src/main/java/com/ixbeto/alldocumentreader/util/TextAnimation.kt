package com.ixbeto.alldocumentreader.util

import android.os.Handler
import android.widget.TextView

object TextAnimation {
    @JvmStatic
    fun marqueeAfterDelay(delay: Int, textView: TextView) {
        // This Handler binds to the calling thread's looper, so call this from the main thread.
        val handler = Handler()
        // Selecting the view starts its marquee scrolling
        handler.postDelayed({ textView.isSelected = true }, delay.toLong())
    }
}
