package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingBase;

public abstract class ListProgressBinding extends BindingBase {
    public static final int DEFAULT_FLAGS;
    public final AdViewBinding toolbarLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final PasswordFieldBindingBase emptyLayout;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ListProgressBinding(Object object, View view,
                               AdViewBinding toolbarLayout, ProgressBar localprogressBar,
                               RecyclerView localRecyclerView, PasswordFieldBindingBase localemptyLayout) {
        // Passes 2 to the base where the sibling bases pass 0. toolbarLayout and emptyLayout are
        // bindings rather than plain views.
        super(object, view, 2);

        this.toolbarLayout = toolbarLayout;
        this.progressBar = localprogressBar;
        this.recyclerView = localRecyclerView;
        this.emptyLayout = localemptyLayout;
    }

    /** Inflates lay_activity_search and returns its binding from the mapper. */
    public static ListProgressBinding inflate(android.view.LayoutInflater inflater) {
        return (ListProgressBinding) bindingcore.DataBinding.inflate(inflater, com.taltadex.officesuite.documents.viewer.R.layout.lay_activity_search, null);
    }
}
