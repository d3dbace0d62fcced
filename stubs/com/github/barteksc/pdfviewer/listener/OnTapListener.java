// Stands in for the barteksc android-pdf-viewer listener (not served): a single tap on the pages.
package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    boolean onTap(MotionEvent e);
}
