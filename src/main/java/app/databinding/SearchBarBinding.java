/*
 * Binds a search bar layout rooted at a ConstraintLayout: mapBindings fills a six-slot array from
 * five ids plus the root. The private constructor passes the micBtn, searchEdt and sortBtn views
 * to PasswordFieldBindingBase, and a single dirty flag tracks pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.R;
import com.google.android.material.textfield.TextInputEditText;

public final class SearchBarBinding extends PasswordFieldBindingBase {
    public static final SparseIntArray sViewsWithIds;

    /**
     * Declared before the static block but still instance state; the constructor's invalidateAll
     * turns -1 into 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        SearchBarBinding.sViewsWithIds.put(R.id.materialCardView3, 1);
        SearchBarBinding.sViewsWithIds.put(R.id.imageView2, 2);
        SearchBarBinding.sViewsWithIds.put(R.id.searchEdt, 3);
        SearchBarBinding.sViewsWithIds.put(R.id.micBtn, 4);
        SearchBarBinding.sViewsWithIds.put(R.id.sortBtn, 5);
    }

    public SearchBarBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 6, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds.
    private SearchBarBinding(View view, Object[] bindings) {
        // Slots 4, 3 and 5 hold micBtn, searchEdt and sortBtn, in the order the base constructor
        // expects.
        super(null, view, (ImageView) bindings[4], (TextInputEditText) bindings[3], (ImageView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
