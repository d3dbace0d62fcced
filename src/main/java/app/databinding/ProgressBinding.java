/*
 * Binds a layout holding a progress view. The two-slot array has the ConstraintLayout root in slot
 * 0 and the progress view in slot 1, which no field keeps, and EmptyBaseBinding receives only the
 * root. invalidateAll sets the dirty word to 1, and executeBindings clears it and binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.R;

public final class ProgressBinding extends EmptyBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress, 1);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll resets the word to 1.
     */
    public long mDirtyFlags = -1L;

    public ProgressBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 2, null, sViewsWithIds));
    }

    private ProgressBinding(View view, Object[] object) {
        super(null, view);

        ((ConstraintLayout) object[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
