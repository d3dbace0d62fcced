/*
 * Abstract binding for the search layout: an included ad binding, a progress bar, a recycler list
 * and a second included binding. inflate builds one through DataBindingUtil. The getters and the
 * two nested classes expose these under other names, so getHeaderBinding wraps the ad binding's
 * shimmer and frame for a step that hides the shimmer.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import binding.DataBindingBase;

public abstract class ListProgressBinding extends DataBindingBase {
    public static final int DEFAULT_FLAGS;
    public final AdViewBinding emptyLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final PasswordFieldBindingBase searchBar;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ListProgressBinding(Object object, View view,
                               AdViewBinding toolbarLayout, ProgressBar localprogressBar,
                               RecyclerView localRecyclerView, PasswordFieldBindingBase localemptyLayout) {
        super(object, view, 2);

        // Parameter names do not match the fields: toolbarLayout fills emptyLayout and
        // localemptyLayout fills searchBar.
        this.emptyLayout = toolbarLayout;
        this.progressBar = localprogressBar;
        this.recyclerView = localRecyclerView;
        this.searchBar = localemptyLayout;
    }

    /** Inflates lay_activity_search and returns its binding from the mapper. */
    public static ListProgressBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent with attach set to false, so the returned root is not added to any
        // view group by this call.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.taltadex.officesuite.documents.viewer.R.layout.lay_activity_search, null, false);
    }

    // Included layouts and views under the names SearchActivity and its steps use.
    public AdViewBinding getNativeAdContainer() { return emptyLayout; }
    /**
     * Builds a new HeaderViews on every call, each with its own Shimmer wrapper around the same
     * ad-binding views.
     */
    public HeaderViews getHeaderBinding() { return new HeaderViews(emptyLayout.shimmerLayout, emptyLayout.frameLayout); }
    public ProgressBar getLeftLayout() { return progressBar; }
    public RecyclerView getCenterLayout() { return recyclerView; }

    /** The ad slot's shimmer and frame, as SearchActivity's ad-failed step names them. */
    public static final class HeaderViews {
        /**
         * Wrapped rather than raw, so callers get hide() alongside the visibility getter and
         * setter.
         */
        public final Shimmer progressBar;
        public final android.widget.FrameLayout errorView;

        HeaderViews(com.facebook.shimmer.ShimmerFrameLayout progressBar, android.widget.FrameLayout errorView) {
            this.progressBar = new Shimmer(progressBar);
            this.errorView = errorView;
        }
    }

    /** The ad slot's shimmer: hide() stops and hides it. */
    public static final class Shimmer {
        private final com.facebook.shimmer.ShimmerFrameLayout view;

        Shimmer(com.facebook.shimmer.ShimmerFrameLayout view) { this.view = view; }

        public int getVisibility() { return view.getVisibility(); }

        public void setVisibility(int visibility) { view.setVisibility(visibility); }

        /**
         * Stops the shimmer animation first, then sets GONE so the view also takes no layout
         * space.
         */
        public void hide() {
            view.stopShimmer();
            view.setVisibility(View.GONE);
        }
    }
}
