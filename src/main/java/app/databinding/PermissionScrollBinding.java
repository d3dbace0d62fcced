/*
 * Binds the permission screen. mapBindings fills eleven slots from IDs in two R classes: the
 * dexter library's for top and text, and the app's for the rest. Slot 10, the Allow button, and
 * slot 9, the text view, go to ActionTextBinding. The root RelativeLayout is untagged and then
 * stores this binding. With no variables, executeBindings only clears the dirty word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.DataBindingBase;

import com.karumi.dexter.R;

public final class PermissionScrollBinding extends ActionTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.textView4, 2);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.imageView3, 3);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.textView14, 4);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.textView15, 5);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.textView16, 6);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.textView17, 7);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.textView18, 8);
        sViewsWithIds.put(R.id.text, 9);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.allowPermissionBtnUnChecked, 10);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll sets the word to 1.
     */
    public long mDirtyFlags = -1L;

    public PermissionScrollBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 11, null, sViewsWithIds));
    }

    private PermissionScrollBinding(View view, Object[] object) {
        // The button fills primaryButton and the library-id text fills textView; slots 1 to 8 are
        // mapped but kept by no field.
        super(null, view, (Button) object[10], (TextView) object[9]);

        ((RelativeLayout) object[0]).setTag(null);

        // The tag key is the app's dataBinding ID, while two of the view IDs above come from the
        // library's R class.
        view.setTag(com.taltadex.officesuite.documents.viewer.R.id.dataBinding, this);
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
        // Pending only from an invalidateAll until the next executeBindings clears the word.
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

    /** The permission screen's Allow button (id allowPermissionBtnUnChecked). */
    public Button getAllowPermissionBtnUnChecked() { return primaryButton; }
}
