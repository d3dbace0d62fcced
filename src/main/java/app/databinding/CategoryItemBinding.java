/*
 * Holds a category grid of clickable layouts that has no data to bind. The constructor finds six
 * views by id and hands them to ViewerBaseBinding. executeBindings only clears the dirty flag, so
 * the views are exposed for other code to drive.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.karumi.dexter.R;

public final class CategoryItemBinding extends ViewerBaseBinding {

    /**
     * Maps each id to its slot; the top id comes from com.karumi.dexter.R, and the rest come from
     * the app's own R class.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.image_click, 2);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.video_click, 3);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.music_click, 4);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.rar_click, 5);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.archive_click, 6);
    }

    public CategoryItemBinding(View root) {
        // Seven slots: 0 is the root ConstraintLayout, and 1 to 6 are the ids listed above.
        this(root, mapBindings(root, 7, null, sViewsWithIds));
    }

    private CategoryItemBinding(View root, Object[] bindings) {
        // Slots reach the base in the order 6, 2, 4, 5, 1, 3, which is archive, image, music, rar,
        // top, video; 0 is passed as the third argument.
        super(null, root, 0
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[1]
                , (LinearLayout) bindings[3]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view so it can be looked up from that view.
        root.setTag(com.taltadex.officesuite.documents.viewer.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // No view takes model data, so a bind pass is only this flag reset, and hasPendingBindings
        // turns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
