// Stands in for the barteksc android-pdf-viewer DefaultScrollHandle (not served): a label at the view's edge with the shown page number.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DefaultScrollHandle extends TextView {

    public DefaultScrollHandle(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
    }

    /** Puts the handle at the top right of the PDF view. */
    public void setupLayout(FrameLayout pdfView) {
        if (getParent() == null) {
            pdfView.addView(this, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
    }

    /** pageNum is 1-based. */
    public void setPageNum(int pageNum) {
        setText(String.valueOf(pageNum));
    }
}
