/*
 * Binds the PDF reader screen: an included viewer header, a PDFView, a page-number label and an ad
 * container inside a root ConstraintLayout. The constructor maps the root into a seven-slot array,
 * passes the ad frame, header, label and PDF view to PdfViewerBinding and links the header back to
 * this binding. It then clears the root's tag, stores itself on the root and marks itself dirty.
 * Each binding call updates mDirtyFlags under the lock and then forwards to the header binding, so
 * both are executed and invalidated together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.R;
import com.github.barteksc.pdfviewer.PDFView;

import androidx.databinding.ViewDataBinding;

public final class PdfPageBinding extends PdfViewerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The include sits directly in the root (slot 0), and its ViewerToolbarBinding is stored
        // in slot 1.
        INCLUDES.setIncludes(0, new String[]{"lay_viewer_header"}, new int[]{1}, new int[]{R.layout.lay_viewer_header});

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.pdfView, 2);
        VIEWS_WITH_IDS.put(R.id.pageNoTv, 3);
        VIEWS_WITH_IDS.put(R.id.below, 4);
        VIEWS_WITH_IDS.put(R.id.bb, 5);
        VIEWS_WITH_IDS.put(R.id.ad_view_container, 6);

    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public PdfPageBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private PdfPageBinding(View root, Object[] bindings) {
        // Slot 6 is ad_view_container, slot 3 is pageNoTv and slot 2 is pdfView, in the order the
        // base constructor expects.
        super(null, root, (FrameLayout) bindings[6], (ViewerToolbarBinding) bindings[1],
                (TextView) bindings[3],
                (PDFView) bindings[2]);


        // Links the header back to this binding, and is skipped if slot 1 came back empty.
        if (this.headerBinding != null) {
            ((ViewerToolbarBinding) this.headerBinding).containingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ((ViewerToolbarBinding) headerBinding).executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (((ViewerToolbarBinding) this.headerBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings clears
            // it.
            this.mDirtyFlags = 4L;
        }
        ((ViewerToolbarBinding) this.headerBinding).invalidateAll();
        requestRebind();
    }

}
