/*
 * Binds a sub-screen header with a back button and a title. The constructor maps the root into a
 * four-slot array and passes backBtn (slot 3) as the icon and headerTxt (slot 1) as the title to
 * BackHeaderBinding. It then clears the root ConstraintLayout's tag, stores itself on the root and
 * marks itself dirty. The overrides only set or test mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.R;

public final class SubHeaderBinding extends BackHeaderBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.headerTxt, 1);
        VIEWS_WITH_IDS.put(R.id.headerSideTxt, 2);
        VIEWS_WITH_IDS.put(R.id.backBtn, 3);

    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public SubHeaderBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 4, null, VIEWS_WITH_IDS));
    }

    private SubHeaderBinding(View root, Object[] bindings) {
        // The icon comes first to match BackHeaderBinding's parameter order, even though its slot
        // number is higher.
        super(null, root, (ImageView) bindings[3],
                (TextView) bindings[1]);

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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
