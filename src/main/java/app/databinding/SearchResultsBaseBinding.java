/*
 * Base for the search results binding, holding the included ad view binding, the root
 * ConstraintLayout, a ProgressBar and a RecyclerView; its constructor takes the binding component
 * last. getContent wraps the progress bar in a new LoadingViews on each call.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultsBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final app.databinding.AdViewBinding includedLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public SearchResultsBaseBinding(@NonNull View root
        , ProgressBar progressBar
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , RecyclerView recyclerView
        , app.databinding.AdViewBinding includedLayout
        , Object bindingComponent
        ) {
        // 1 is the local field count passed to ViewDataBinding, and the 0x2 flag that
        // DataFoundBinding sets sits just above that one bit.
        super(bindingComponent, root, 1);
        this.includedLayout = includedLayout;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /** The Recent tab's loading views under the name its ad step uses (content.progressBar). */
    public LoadingViews getContent() { return new LoadingViews(progressBar); }

}
