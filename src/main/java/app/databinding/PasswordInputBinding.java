/*
 * Binds a card with an image, a text, two password fields and two buttons. Only the first password
 * field goes to ViewerBaseBinding, and dirty state is one flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltadex.officesuite.documents.viewer.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class PasswordInputBinding extends ViewerBaseBinding {

	public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public PasswordInputBinding(View view) {
        // Seven slots: 0 card root, 1 imageView, 2 textView, 3 passwordEditText, 4
        // confirmPassEditText, 5 processBtn, 6 cancelBtn.
        this(view, mapBindings(view, 7, null, sViewsWithIds));
    }

    // Views are mapped once and handed over before the super constructor runs.
    private PasswordInputBinding(View view, Object[] data) {
        // Slot 3 is the passwordEditText id, so the cast matches the layout; changing an index in
        // the static table changes which view lands here.
        super(null, view, (TextInputEditText) data[3]);
        dirtyFlags = -1L;
        Button cancelbtn = (Button) data[6];
        TextInputEditText confirmpassedittext = (TextInputEditText) data[4];
        ImageView imageview = (ImageView) data[1];
        TextInputEditText passwordedittext = (TextInputEditText) data[3];
        Button procesbtn = (Button) data[5];
        TextView textview = (TextView) data[2];
        ((MaterialCardView) data[0]).setTag(null);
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
            // The constructor's -1 becomes 1, so hasPendingBindings returns true until
            // executeBindings sets 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.passwordEditText, 3);
        sViewsWithIds.put(R.id.confirmPassEditText, 4);
        sViewsWithIds.put(R.id.processBtn, 5);
        sViewsWithIds.put(R.id.cancelBtn, 6);
    }
}
