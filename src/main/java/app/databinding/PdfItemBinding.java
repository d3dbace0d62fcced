/*
 * Binds a list row with image, icon, name, size and button views. They are mapped into six slots
 * and passed to FiveViewBinding in the order button, icon, image, size, name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltadex.officesuite.documents.viewer.R;

public final class PdfItemBinding extends FiveViewBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public PdfItemBinding(View view) {
        this(view, mapBindings(view, 6, null, sViewsWithIds));
    }

    // Views are mapped once and handed over before the super constructor runs.
    private PdfItemBinding(View view, Object[] pdfitem) {
        // Each argument's slot follows the static table: 5 materialButton, 2 pdfIconView, 1
        // pdfImgView, 4 pdfSizeTxt, 3 pdfTxt. Editing the table without this list puts views into
        // the wrong parameters.
        super(null, view, (View) pdfitem[5], (View) pdfitem[2], (View) pdfitem[1], (View) pdfitem[4], (View) pdfitem[3]);
        dirtyFlags = -1L;
        ((ConstraintLayout) pdfitem[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with 1; executeBindings sets it back to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdfImgView, 1);
        sViewsWithIds.put(R.id.pdfIconView, 2);
        sViewsWithIds.put(R.id.pdfTxt, 3);
        sViewsWithIds.put(R.id.pdfSizeTxt, 4);
        sViewsWithIds.put(R.id.materialButton, 5);
    }
}
