/*
 * Binds a card with an image, a title, a password field and two buttons. SimpleBindingBase takes
 * no views, so the constructor maps them after super returns and tracks one dirty flag.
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

public final class RemovePasswordBinding extends SimpleBindingBase {

	public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    /**
     * SimpleBindingBase needs only the root and component, so mapping can follow the super call
     * without a private helper constructor.
     */
    public RemovePasswordBinding(View view) {
        super(view, null);
        dirtyFlags = -1L;
        // Six slots: 0 card root, 1 imageView, 2 title, 3 passwordEditText, 4 processBtn, 5
        // cancelBtn.
        Object[] data = mapBindings(view, 6, null, sViewsWithIds);
        Button cancelbtn = (Button) data[5];
        ImageView imageview = (ImageView) data[1];
        TextInputEditText passwordedittext = (TextInputEditText) data[3];
        Button processbtn = (Button) data[4];
        TextView title = (TextView) data[2];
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        // The title id comes from com.karumi.dexter.R, while the other ids use the app's R.
        sViewsWithIds.put(com.karumi.dexter.R.id.title, 2);
        sViewsWithIds.put(R.id.passwordEditText, 3);
        sViewsWithIds.put(R.id.processBtn, 4);
        sViewsWithIds.put(R.id.cancelBtn, 5);
    }
}
