/*
 * Binds a single page image. The constructor maps the root into a three-slot array, hands the
 * touch image view in slot 2 to PageImageBinding, clears the tag on the root ConstraintLayout,
 * stores itself on the root and marks itself dirty. The overrides only set or test mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.R;
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui.latest_customview.Latest_TouchImageView_search_module;

public final class ImagePageBinding extends PageImageBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.materialCardView, 1);
        VIEWS_WITH_IDS.put(R.id.pageImgView, 2);

    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ImagePageBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 3, null, VIEWS_WITH_IDS));
    }

    private ImagePageBinding(View root, Object[] bindings) {
        super(null, root, (Latest_TouchImageView_search_module) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writes 2 rather than 1, but any nonzero value makes hasPendingBindings report true
            // until executeBindings clears it to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

}
