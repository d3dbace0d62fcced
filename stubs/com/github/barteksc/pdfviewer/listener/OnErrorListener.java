// Stands in for the barteksc android-pdf-viewer listener (not served): the document could not be opened.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
