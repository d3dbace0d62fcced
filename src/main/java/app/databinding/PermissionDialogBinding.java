/*
 * Concrete binding for the permission sheet. mapBindings finds seven views, the root
 * ConstraintLayout and six id views, and the constructor hands the allow button, the allow text
 * and the cancel button to the base class. The layout binds no values, so the dirty flag only
 * records that a pass is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.taltadex.officesuite.documents.viewer.R;

public final class PermissionDialogBinding extends app.databinding.PermissionDialogBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor: allowBtn is 5,
        // allowTxt is 3 and cancelBtn is 6, while the other three text views are found but not
        // kept.
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.textView8, 1);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.textView9, 2);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.allowTxt, 3);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.textView10, 4);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.allowBtn, 5);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.cancelBtn, 6);
    }

    public PermissionDialogBinding(@NonNull View root) {
        // Seven slots: the root at 0 plus the six ids above.
        this(root, mapBindings(root, 7, null, sViewsWithIds));
    }

    private PermissionDialogBinding(View root, Object[] bindings) {
        super(null, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets 0x1, so hasPendingBindings reports true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
