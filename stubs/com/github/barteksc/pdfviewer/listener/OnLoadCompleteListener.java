// Stands in for the barteksc android-pdf-viewer listener (not served): the document is open.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
