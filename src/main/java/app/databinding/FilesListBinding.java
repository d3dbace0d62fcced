/*
 * Binds a list screen whose layout holds a ConstraintLayout root, one included layout, a
 * RecyclerView and a ProgressBar. The public constructor maps the views into four slots and the
 * private one hands them to RecyclerBindingBase. invalidateAll, hasPendingBindings and
 * executeBindings keep dirtyFlags in step with the included binding held in itemAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.taltadex.officesuite.documents.viewer.R;

public final class FilesListBinding extends RecyclerBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public FilesListBinding(View view) {
        // The slots come out as 0 root, 1 the lay_data_found_layout include, 2 allFilesRv and 3
        // progressBar, as the static tables below set them.
        this(view, mapBindings(view, 4, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed over before the super constructor runs.
    private FilesListBinding(View view, Object[] allfilesrvprogressbar) {
        super(view, (ProgressBar) allfilesrvprogressbar[3], (ConstraintLayout) allfilesrvprogressbar[0], (RecyclerView) allfilesrvprogressbar[2], (AdViewBinding) allfilesrvprogressbar[1], null);
        // The -1 is replaced at once by invalidateAll, so the binding reports pending work until
        // the first executeBindings clears the flags to 0.
        dirtyFlags = -1L;
        if (itemAdapter != null)
            itemAdapter.containingBinding = this;

        ((ConstraintLayout) allfilesrvprogressbar[0]).setTag(null);
        // Lets the data binding library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The include keeps its own flags, so it is run after ours are cleared and outside this
        // lock.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        itemAdapter.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (itemAdapter.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as dirty; it is set before requestRebind so the rebind that
            // follows finds work pending.
            dirtyFlags = 2L;
        }
        itemAdapter.invalidateAll();
        requestRebind();
    }

    static {
        // The include sits under slot 0, the root, and lands in slot 1; the 4 matches the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"lay_data_found_layout"}, new int[]{1}, new int[]{R.layout.lay_data_found_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.allFilesRv, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
}
