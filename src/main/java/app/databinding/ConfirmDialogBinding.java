/*
 * Binds a confirmation dialog layout. The constructor maps the root into a four-slot array in
 * which btnYes, btnNo and messageTv take slots 1 to 3. It then clears the tag on the root
 * ConstraintLayout in slot 0, stores itself on the root view and marks itself dirty. The three
 * overrides only set or test mDirtyFlags, because there is no included binding to forward to.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.R;

public final class ConfirmDialogBinding extends BackBindingBase {


    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.btnYes, 1);
        VIEWS_WITH_IDS.put(R.id.btnNo, 2);
        VIEWS_WITH_IDS.put(R.id.messageTv, 3);

    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ConfirmDialogBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 4, null, VIEWS_WITH_IDS));
    }

    private ConfirmDialogBinding(View root, Object[] bindings) {
        super(null, root);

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
        // A single nonzero flag is enough for hasPendingBindings to answer true until the next
        // executeBindings resets it to 0.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
