/*
 * Holds the views and three included bindings of a tabbed file list layout as final fields set by
 * the constructor, and exposes them under extra names through getters. inflate builds a binding
 * from lay_fragment_documents. Several getters return the same object, so callers that reach the
 * data-found include by different names all share one instance.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.DataBindingBase;

public abstract class TabsBindingBase extends DataBindingBase {
    public final TextView excelTabView;
    public final BackHeaderBinding editorHeaderBinding;
    public final AdViewBinding dataFoundBinding;
    public final TextView pdfTabView;
    public final TextView pptTabView;
    public final ProgressBar progressBarView;
    public final TextView rarTabView;
    public final TextView rtfTabView;
    public final RecyclerView recyclerView;
    public final PasswordFieldBindingBase searchLayoutBinding;
    public final LinearLayout tabLayout;
    public final TextView textTabView;
    public final TextView wordTabView;
    public final TextView zTabView;
    public final TextView zipTabView;

    public static final int noFlags = 0;

    public TabsBindingBase(Object _bindingComponent, View _root, TextView excelTabView, BackHeaderBinding editorHeaderBinding, AdViewBinding dataFoundBinding, TextView pdfTabView, TextView pptTabView, ProgressBar progressBarView, TextView rarTabView, TextView rtfTabView, RecyclerView recyclerView, PasswordFieldBindingBase searchLayoutBinding, LinearLayout tabLayout, TextView textTabView, TextView wordTabView, TextView zTabView, TextView zipTabView) {
        super(_bindingComponent, _root, 3);
        this.excelTabView = excelTabView;
        this.editorHeaderBinding = editorHeaderBinding;
        this.dataFoundBinding = dataFoundBinding;
        this.pdfTabView = pdfTabView;
        this.pptTabView = pptTabView;
        this.progressBarView = progressBarView;
        this.rarTabView = rarTabView;
        this.rtfTabView = rtfTabView;
        this.recyclerView = recyclerView;
        this.searchLayoutBinding = searchLayoutBinding;
        this.tabLayout = tabLayout;
        this.textTabView = textTabView;
        this.wordTabView = wordTabView;
        this.zTabView = zTabView;
        this.zipTabView = zipTabView;
    }

    /** Inflates lay_fragment_documents and returns its binding from the mapper. */
    public static TabsBindingBase inflate(android.view.LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the root's layout_ attributes, and the root is
        // not attached anywhere. The result is cast to TabsBindingBase at this call and throws
        // ClassCastException if the layout maps to another binding class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.taltadex.officesuite.documents.viewer.R.layout.lay_fragment_documents, null, false);
    }

    // Included layouts and views under the names the documents screen and its steps use.
    public BackHeaderBinding getToolbarBinding() { return editorHeaderBinding; }
    /**
     * getAdViewBinding, getNativeAdContainer, getPlaceholderLayout and getAdLayout all return
     * dataFoundBinding.
     */
    public AdViewBinding getAdViewBinding() { return dataFoundBinding; }
    public AdViewBinding getNativeAdContainer() { return dataFoundBinding; }
    public AdViewBinding getPlaceholderLayout() { return dataFoundBinding; }
    /**
     * Builds a new LoadingViews around progressBarView on every call, so two calls return distinct
     * wrapper objects.
     */
    public LoadingViews getLoadingLayout() { return new LoadingViews(progressBarView); }
    /**
     * Returns the root view itself, not a child.
     */
    public View getContentLayout() { return getRoot(); }
    public ProgressBar getLoadingView() { return progressBarView; }
    /**
     * Returns the main RecyclerView under this name; no separate empty-state view is held.
     */
    public RecyclerView getEmptyView() { return recyclerView; }
    public AdViewBinding getAdLayout() { return dataFoundBinding; }
    public ProgressBar getProgressBar() { return progressBarView; }
}
