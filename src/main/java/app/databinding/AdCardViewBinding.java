/*
 * Binds an ad card layout rooted at a ConstraintLayout: mapBindings fills a seven-slot array from
 * the root view, and the private constructor passes four of its views to FourViewBindingBase and
 * tags the root with this binding. A single dirty flag then tracks pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.R;

public final class AdCardViewBinding extends FourViewBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        AdCardViewBinding.sViewsWithIds.put(R.id.adLabel, 1);
        sViewsWithIds.put(R.id.media_card, 2);
        sViewsWithIds.put(R.id.icon_card, 3);
        sViewsWithIds.put(R.id.tvActionBtnTitle, 4);
        sViewsWithIds.put(R.id.ad_body, 5);
        sViewsWithIds.put(R.id.ad_headline, 6);
    }

    /**
     * Starts at -1, but the constructor's call to invalidateAll sets it to 1 at once. A new
     * binding therefore reports pending work until executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public AdCardViewBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 7, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds.
    private AdCardViewBinding(View view, Object[] bindings) {
        // Slots follow sViewsWithIds: 5 is ad_body, 6 is ad_headline, 1 is adLabel and 4 is
        // tvActionBtnTitle.
        super(null, view, (View) bindings[5], (View) bindings[6], (View) bindings[1], (View) bindings[4]);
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
