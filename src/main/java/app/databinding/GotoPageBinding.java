/*
 * Binds the go-to-page dialog. The constructor maps the root into a five-slot array and passes
 * three of the slots to DialogInputBinding as the cancel button, the page field and the process
 * button. It then clears the tag on the root MaterialCardView, stores itself on the root and marks
 * itself dirty. The overrides only set or test mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class GotoPageBinding extends DialogInputBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The slot numbers must match the casts in the constructor: cancelBtn is read from slot 4,
        // pageNoEdt from slot 2 and processBtn from slot 3. Changing a number here without the
        // matching cast would hand the wrong view to the base class.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.textView6, 1);
        VIEWS_WITH_IDS.put(R.id.pageNoEdt, 2);
        VIEWS_WITH_IDS.put(R.id.processBtn, 3);
        VIEWS_WITH_IDS.put(R.id.cancelBtn, 4);

    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public GotoPageBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 5, null, VIEWS_WITH_IDS));
    }

    private GotoPageBinding(View root, Object[] bindings) {
        // The arguments are in the base constructor's order (cancel, field, process), not in slot
        // order.
        super(null, root, (Button) bindings[4],
                (TextInputEditText) bindings[2], (Button) bindings[3]);

        ((MaterialCardView) bindings[0]).setTag(null);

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
