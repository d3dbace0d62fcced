/*
 * Binds a search screen: a ConstraintLayout root with a search bar include, a
 * lay_data_found_layout include, a RecyclerView and a ProgressBar. The mapped views go to
 * ListProgressBinding, and two private fields give the includes local names. Dirty state is kept
 * here and passed on to both includes, search bar first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.taltadex.officesuite.documents.viewer.R;

public final class SearchBinding extends ListProgressBinding {
    // The two includes under the names this class uses for them.
    private final AdViewBinding itemAdapter = emptyLayout;
    private final PasswordFieldBindingBase rootLayout = searchBar;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public SearchBinding(View view) {
        // Five slots: 0 root, 1 lay_search_layout include, 2 lay_data_found_layout include, 3 rv,
        // 4 progressBar.
        this(view, mapBindings(view, 5, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed over before the super constructor runs.
    private SearchBinding(View view, Object[] search) {
        super(null, view, (AdViewBinding) search[2], (ProgressBar) search[4], (RecyclerView) search[3], (PasswordFieldBindingBase) search[1]);
        dirtyFlags = -1L;
        ((ConstraintLayout) search[0]).setTag(null);
        // Both null checks guard only the linking; the three methods below read both includes with
        // no check.
        if (itemAdapter != null)
            itemAdapter.containingBinding = this;

        if (rootLayout != null)
            rootLayout.containingBinding = this;

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        rootLayout.executePendingBindings();
        itemAdapter.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Stops at the first include with work, so itemAdapter is asked only when the search bar
        // has none.
        if (rootLayout.hasPendingBindings())
            return true;

        if (itemAdapter.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding dirty before the includes are invalidated and a
            // rebind is requested.
            dirtyFlags = 4L;
        }

        rootLayout.invalidateAll();
        itemAdapter.invalidateAll();
        requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"lay_search_layout", "lay_data_found_layout"}, new int[]{1, 2}, new int[]{R.layout.lay_search_layout, R.layout.lay_data_found_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
}
