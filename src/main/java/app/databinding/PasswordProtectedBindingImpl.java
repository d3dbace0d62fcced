/*
 * Finds the password dialog's views by id and hands them to PasswordProtectedBinding. Nothing is
 * bound from data, so a bind pass only resets the dirty flag that construction set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.taltadex.officesuite.documents.viewer.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class PasswordProtectedBindingImpl extends PasswordProtectedBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // These ids fill slots 1 to 5; slot 0 is the root MaterialCardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(com.karumi.dexter.R.id.title, 2);
        sViewsWithIds.put(R.id.passwordEditText, 3);
        sViewsWithIds.put(R.id.processBtn, 4);
        sViewsWithIds.put(R.id.cancelBtn, 5);
    }

    public PasswordProtectedBindingImpl(View root) {
        this(
                root,
                mapBindings(root, 6, null, sViewsWithIds)
        );
    }

    private PasswordProtectedBindingImpl(View root, Object[] bindings) {
        // Slots 5 and 4 become cancel and process, slot 2 the title and slot 3 the password field;
        // component is null.
        super(
                root,
                (Button) bindings[5],
                (Button) bindings[4],
                (TextView) bindings[2],
                (TextInputEditText) bindings[3],
                null
        );
        ((MaterialCardView) bindings[0]).setTag(null);
        // Stores the binding on the root so it can be fetched from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending; 1 is the only value this class sets.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all a bind does here, after which hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
