// Stands in for barteksc android-pdf-viewer's PDFView (not served). Placeholder for the layouts and bindings only;
// the readers' stand-in (pdfbox-android rendering) replaces it.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
