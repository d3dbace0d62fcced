/*
 * Binds a ConstraintLayout root with one title TextView, which goes to TitleBindingBase. Dirty
 * state is one flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.karumi.dexter.R;

public final class TitleBinding extends TitleBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public TitleBinding(View view) {
        // Two slots: 0 the root and 1 the title view.
        this(view, mapBindings(view, 2, null, sViewsWithIds));
    }

    // Views are mapped once and handed over before the super constructor runs.
    private TitleBinding(View view, Object[] title) {
        super(null, view, (TextView) title[1]);
        dirtyFlags = -1L;
        ((ConstraintLayout) title[0]).setTag(null);
        // Plain R here is the imported com.karumi.dexter.R, so the dataBinding key is spelled in
        // full with the app's R.
        view.setTag(com.taltadex.officesuite.documents.viewer.R.id.dataBinding, this);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.karumi.dexter.R.id.title, 1);
    }
}
