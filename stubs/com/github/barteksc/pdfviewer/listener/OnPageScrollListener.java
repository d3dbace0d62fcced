// Stands in for the barteksc android-pdf-viewer listener (not served): the pages scrolled; positionOffset is 0..1 over the document.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
