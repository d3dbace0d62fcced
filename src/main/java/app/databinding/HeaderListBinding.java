/*
 * Binds a screen with a header include, a lay_data_found_layout include, a RecyclerView and a
 * ProgressBar under a ConstraintLayout root. The mapped views go into ContainerBindingBase, so
 * boundA is the header binding, boundB the other include, rootView the ProgressBar and container
 * the RecyclerView. The getters at the end return them under callers' names. Dirty state is
 * tracked here and passed on to both includes, header first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.taltadex.officesuite.documents.viewer.R;

public final class HeaderListBinding extends ContainerBindingBase {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public HeaderListBinding(View view) {
		this(view, mapBindings(view, 5, sIncludes, sViewsWithIds));
	}

    // Views are mapped once and handed over before the super constructor runs.
    private HeaderListBinding(View view, Object[] data) {
		// Slots are 0 root, 1 header include, 2 lay_data_found_layout include, 3 rv and 4
		// progressBar; the 2 is passed on to DataBindingBase unchanged.
		super(null, view, 2, (HeaderBinding) data[1], (AdViewBinding) data[2], (ProgressBar) data[4], (RecyclerView) data[3]);
		dirtyFlags = -1L;
		// These null checks only guard the linking; executeBindings, hasPendingBindings and
		// invalidateAll read both includes with no check, so both include slots must be filled.
		if(boundA != null)
			((HeaderBinding) boundA).containingBinding = this;
		
		ConstraintLayout constraintlayout = (ConstraintLayout) data[0];
        constraintlayout.setTag(null);
        if(boundB != null)
        	((AdViewBinding) boundB).containingBinding = this;
		
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ((HeaderBinding) boundA).executePendingBindings();
        ((AdViewBinding) boundB).executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        
        // Stops at the first include with work, so the second include is asked only when the
        // header has none.
        if(((HeaderBinding) boundA).hasPendingBindings()) {
            return true;
        } else if(((AdViewBinding) boundB).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding dirty; the includes are then invalidated so
            // each schedules its own work too.
            dirtyFlags = 4L;
        }
        ((HeaderBinding) boundA).invalidateAll();
        ((AdViewBinding) boundB).invalidateAll();
        requestRebind();
    }
	
	static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"lay_header_layout", "lay_data_found_layout"}, new int[]{1, 2}, new int[]{R.layout.lay_header_layout, R.layout.lay_data_found_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    // Callers' names: the list, its progress bar and the empty-list panel.
    public androidx.recyclerview.widget.RecyclerView getRecyclerView() { return (androidx.recyclerview.widget.RecyclerView) container; }
    /**
     * rootView was filled from slot 4, the progressBar id, so this cast matches what the
     * constructor stored.
     */
    public android.widget.ProgressBar getProgressBar() { return (android.widget.ProgressBar) rootView; }
    public AdViewBinding getEmptyLayout() { return (AdViewBinding) boundB; }
}
