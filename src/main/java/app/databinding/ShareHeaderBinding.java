/*
 * Binds the header bar with the share and memory icons. The constructor maps the root into a
 * five-slot array and hands HeaderBinding the root RelativeLayout as rootLayout, memory_show (slot
 * 4) as leftIcon and shareapp (slot 3) as rightIcon. It then clears the root's tag, stores itself
 * on the root view and marks itself dirty. The overrides only set or test mDirtyFlags, since there
 * is no included binding to forward to.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.R;

public final class ShareHeaderBinding extends HeaderBinding {


    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The constructor casts by these slot numbers, so swapping the entries for shareapp and
        // memory_show would swap the left and right icons.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.header, 1);
        VIEWS_WITH_IDS.put(R.id.na1, 2);
        VIEWS_WITH_IDS.put(R.id.shareapp, 3);
        VIEWS_WITH_IDS.put(R.id.memory_show, 4);

    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ShareHeaderBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 5, null, VIEWS_WITH_IDS));
    }

    private ShareHeaderBinding(View root, Object[] bindings) {
        super(null, root, (RelativeLayout) bindings[0],
                (ImageView) bindings[4], (ImageView) bindings[3]);
        this.rootLayout.setTag(null);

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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
