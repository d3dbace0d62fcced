/*
 * Binds a two-button bar under a ConstraintLayout root. It gives TwoButtonBinding the cancel
 * button first and the process button second, and tracks a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltadex.officesuite.documents.viewer.R;

public final class ProcessCancelBinding extends TwoButtonBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public ProcessCancelBinding(View view) {
        this(view, mapBindings(view, 3, null, sViewsWithIds));
    }

    // Views are mapped once and handed over before the super constructor runs.
    private ProcessCancelBinding(View view, Object[] processcancel) {
        // Slot 2 is cancelBtn and slot 1 is processBtn per the table below, so the arguments go in
        // reverse slot order.
        super(null, view, (Button) processcancel[2], (Button) processcancel[1]);
        dirtyFlags = -1L;
        ((ConstraintLayout) processcancel[0]).setTag(null);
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
            // Any nonzero value is pending; 1 stays until executeBindings writes 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.processBtn, 1);
        sViewsWithIds.put(R.id.cancelBtn, 2);
    }
}
