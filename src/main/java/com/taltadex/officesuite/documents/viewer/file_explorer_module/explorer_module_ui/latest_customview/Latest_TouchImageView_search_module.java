/*
 * Zooms the image by pinching. Each scale step from the gesture detector is clamped to 1 to 4 and
 * applied to a matrix around the focus point. Back at 1, the matrix is cleared and the image
 * returns to fit-centre.
 */
package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui.latest_customview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/** The page image of the slider: pinch to zoom (1x to 4x) around the fingers; at 1x the page fits the view. */
public class Latest_TouchImageView_search_module extends AppCompatImageView {

    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public Latest_TouchImageView_search_module(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The product is clamped before it is applied: at scale 3, a factor of 2 gives 4,
                // not 6, so the matrix is scaled by 4/3 only.
                float next = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                zoom.postScale(next / scale, next / scale, d.getFocusX(), d.getFocusY());
                scale = next;
                // Resetting at 1 makes the next zoom start from the identity matrix instead of
                // building on the earlier scale and focus shifts.
                if (scale == 1f) zoom.reset();
                setScaleType(scale == 1f ? ScaleType.FIT_CENTER : ScaleType.MATRIX);
                if (scale != 1f) setImageMatrix(zoom);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        return true;
    }
}
