/*
 * Binds the file-name dialog. mapBindings fills six slots, and the cancel button, the process
 * button and the name field go to FileNameInputBinding with a null tag object. There are no bound
 * variables, so the dirty word only tracks whether a pass is pending, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class FileNameDialogBinding extends FileNameInputBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.fileNameEditText, 3);
        sViewsWithIds.put(R.id.processBtn, 4);
        sViewsWithIds.put(R.id.cancelBtn, 5);
    }

    public long mDirtyFlags = -1L;

    public FileNameDialogBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 6, null, sViewsWithIds));
    }

    private FileNameDialogBinding(View view, Object[] object) {
        // Slot 5 (cancelBtn) becomes primaryButton and slot 4 (processBtn) becomes
        // secondaryButton; slots 1 and 2 are mapped but kept by no field.
        super(view, (Button) object[5], (Button) object[4], (TextInputEditText) object[3], null);

        ((MaterialCardView) object[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
