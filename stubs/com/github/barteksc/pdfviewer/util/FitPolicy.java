// Stands in for the barteksc android-pdf-viewer FitPolicy (not served): pages are scaled to the view's width.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH
}
