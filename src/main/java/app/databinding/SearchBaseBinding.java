/*
 * Base for the search fragment binding, holding two included layout bindings, a progress bar and
 * the result list. inflate builds the concrete binding for lay_fragment_search through
 * DataBindingUtil and returns it unattached. The getters at the end only give other names to these
 * same fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final app.databinding.AdViewBinding includedLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final app.databinding.PasswordFieldBindingBase includedResultLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public SearchBaseBinding(Object bindingComponent, @NonNull View root
        , app.databinding.AdViewBinding includedLayout
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , app.databinding.PasswordFieldBindingBase includedResultLayout
        ) {
        // 2 is the local field count, and the subclass's own 0x4 flag sits above the two bits
        // these fields take.
        super(bindingComponent, root, 2);
        this.includedLayout = includedLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.includedResultLayout = includedResultLayout;
    }


    /** Inflates lay_fragment_search and returns its binding from the mapper. */
    public static SearchBaseBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.taltadex.officesuite.documents.viewer.R.layout.lay_fragment_search, null, false);
    }

    // Callers' names: the loading indicator, the empty-list panel (with its ad area) and the search bar.
    public ProgressBar getLoadingView() { return progressBar; }
    /**
     * Two of these names return the same progressBar and two return the same includedLayout, so
     * callers that use different names get the same objects.
     */
    public ProgressBar getTvNoFiles() { return progressBar; }
    public app.databinding.AdViewBinding getEmptyLayout() { return includedLayout; }
    public app.databinding.AdViewBinding getAdLayout() { return includedLayout; }
    public app.databinding.PasswordFieldBindingBase getSearchBar() { return includedResultLayout; }
}
