/*
 * Binds the splash layout, a RelativeLayout root with top and loadingTxt children and no includes.
 * Its only state is one dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class LoadingBinding extends LoadingBindingBase {

	public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public LoadingBinding(View view) {
        super(null, view);
        dirtyFlags = -1L;
        // Mapping follows the super call because LoadingBindingBase takes only the root; slots are
        // 0 root, 1 top and 2 loadingTxt.
        Object[] data = mapBindings(view, 3, null, sViewsWithIds);
        LinearLayout loadingtxt = (LinearLayout) data[2];
        ImageView top = (ImageView) data[1];
        ((RelativeLayout) data[0]).setTag(null);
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
            // The constructor's -1 becomes 1 here, so hasPendingBindings stays true until
            // executeBindings sets 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The top id comes from com.karumi.dexter.R, while loadingTxt uses the app's R.
        sViewsWithIds.put(com.karumi.dexter.R.id.top, 1);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.loadingTxt, 2);
    }
}
