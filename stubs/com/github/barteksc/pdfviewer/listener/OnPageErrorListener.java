// Stands in for the barteksc android-pdf-viewer listener (not served): one page failed to render.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
