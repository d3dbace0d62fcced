/*
 * Connects the inflated file list views to this binding. mapBindings finds the container, the
 * list, the progress bar and the included lay_data_found_layout binding. Every invalidate, pending
 * check and bind handles this class's own flag, then passes the call on to that included binding.
 * This binding sets no view values itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taltadex.officesuite.documents.viewer.R;

import androidx.databinding.ViewDataBinding;

public final class FileListBindingImpl extends FileListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1L;

    static {
        // Four slots in total, matching the count given to mapBindings; slot 0 holds one include,
        // placed in slot 1 and inflated from lay_data_found_layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0,
                new String[]{"lay_data_found_layout"},
                new int[]{1},
                new int[]{R.layout.lay_data_found_layout});
        // rv and progressBar take slots 2 and 3.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv, 2);
        viewIds.put(R.id.progressBar, 3);
    }

    public FileListBindingImpl(View root) {
        this(
            root,
            mapBindings(
                    root,
                4,
                    includedLayouts,
                    viewIds
            )
        );
    }

    private FileListBindingImpl(View root, Object[] bindings) {
        super(
                root,
                (ProgressBar) bindings[3],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[2],
                (AdViewBinding) bindings[1],
                null
        );

        // Registers this binding as the containing binding of the included one.
        if (this.foundLayout != null) {
            this.foundLayout.containingBinding = this;
        }

        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This class's flags are cleared first, then the included layout runs its own pending
        // bindings.
        foundLayout.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }

        // The child is invalidated before this rebind is requested, so the scheduled pass finds it
        // dirty too.
        this.foundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work if either this binding or the included one still has some.
        if (this.foundLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }
}
