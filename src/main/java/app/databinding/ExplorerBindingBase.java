/*
 * Holds the views and the included toolbar binding of the home fragment layout as final fields,
 * all assigned once by the constructor from arguments a subclass supplies. inflate creates such a
 * binding from lay_fragment_home through DataBindingUtil, and getShortcutRow exposes one of the
 * containers under another name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import binding.DataBindingBase;

import com.google.android.material.tabs.TabLayout;

public abstract class ExplorerBindingBase extends DataBindingBase {

    public final RelativeLayout bottomContainer;
    public final ImageView closeIcon;
    public final LinearLayout contentLayout;
    public final LinearLayout tabContainer;
    public final ConstraintLayout searchContainer;
    public final LinearLayout recentContainer;
    public final ConstraintLayout emptyStateContainer;
    public final LinearLayout footerLayout;
    public final TextView titleText;
    /**
     * An included layout's binding rather than a plain view, unlike the other fields.
     */
    public final PdfItemBaseBinding toolbarBinding;
    public final ImageView backIcon;
    public final LinearLayout listContainer;
    public final CardView cardView;
    public final LinearLayout actionRow;
    public final LinearLayout sortRow;
    public final LinearLayout filterRow;
    public final RecyclerView recyclerView;
    public final ImageView moreIcon;
    public final View dividerTop;
    public final View dividerBottom;
    public final ProgressBar progressBar;
    public final TabLayout tabLayout;
    public final RecyclerView secondaryRecyclerView;
    public final TextView statusText;
    public final LinearLayout footerRow;
    public final ViewPager2 viewPager;

    public static final int rootFlag = 0;

    /**
     * Parameters come in a different order from the field declarations, starting with
     * contentLayout and toolbarBinding. A subclass must pass views in this parameter order:
     * swapping two views of the same type, such as the two RecyclerViews, would still compile but
     * bind the wrong view.
     */
    public ExplorerBindingBase(Object _bindingComponent, View _root, LinearLayout contentLayout, PdfItemBaseBinding toolbarBinding, RelativeLayout bottomContainer, LinearLayout tabContainer, ConstraintLayout searchContainer, LinearLayout recentContainer, ConstraintLayout emptyStateContainer, LinearLayout footerLayout, TextView titleText, ImageView backIcon, LinearLayout listContainer, CardView cardView, LinearLayout actionRow, LinearLayout sortRow, LinearLayout filterRow, RecyclerView recyclerView, ImageView moreIcon, View dividerTop, View dividerBottom, ImageView closeIcon, ProgressBar progressBar, TabLayout tabLayout, RecyclerView secondaryRecyclerView, TextView statusText, LinearLayout footerRow, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 1);
        // Each argument is stored as given, with no null check, so a null view passed by a
        // subclass stays null in its final field.
        this.contentLayout = contentLayout;
        this.toolbarBinding = toolbarBinding;
        this.bottomContainer = bottomContainer;
        this.tabContainer = tabContainer;
        this.searchContainer = searchContainer;
        this.recentContainer = recentContainer;
        this.emptyStateContainer = emptyStateContainer;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.listContainer = listContainer;
        this.cardView = cardView;
        this.actionRow = actionRow;
        this.sortRow = sortRow;
        this.filterRow = filterRow;
        this.recyclerView = recyclerView;
        this.moreIcon = moreIcon;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.closeIcon = closeIcon;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.statusText = statusText;
        this.footerRow = footerRow;
        this.viewPager = viewPager;
    }

    /** Inflates lay_fragment_home (into parent when attachToParent) and returns its binding from the mapper. */
    public static ExplorerBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to ExplorerBindingBase at this call, so this throws
        // ClassCastException if lay_fragment_home maps to another binding class. A non-null parent
        // lets LayoutInflater apply the root's layout_ attributes; with attachToParent true the
        // root is also added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.taltadex.officesuite.documents.viewer.R.layout.lay_fragment_home, parent, attachToParent);
    }

    // The documents row, under the name the home page gives it when it opens the documents screen.
    public LinearLayout getShortcutRow() { return recentContainer; }
}
