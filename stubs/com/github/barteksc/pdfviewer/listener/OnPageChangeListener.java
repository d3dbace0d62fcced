// Stands in for the barteksc android-pdf-viewer listener (not served): the shown page changed (0-based).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
