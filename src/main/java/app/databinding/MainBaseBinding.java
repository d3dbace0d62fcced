/*
 * Abstract binding for the main dashboard layout: a header binding, three tab LinearLayouts, three
 * indicator views, the two outer containers and a ViewPager2. MainActivityBinding finds these
 * views and passes them in, and the base receives 1 observed field. inflate goes through
 * DataBindingUtil, which picks the binding class for lay_activity_main and returns it as this
 * type. The getters map the dashboard's tab names onto the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import binding.DataBindingBase;

abstract public class MainBaseBinding extends DataBindingBase {

    public static final int VARIATION_DEFAULT = 0;
    public final HeaderBinding headerBinding;
    public final LinearLayout leftLayout;
    public final LinearLayout centerLayout;
    public final LinearLayout rightLayout;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final RelativeLayout containerLayout;
    public final ConstraintLayout rootConstraint;
    public final ViewPager2 pager;

    public MainBaseBinding(Object _bindingComponent, View _root,
                              HeaderBinding headerBinding,
                              LinearLayout leftLayout,
                              LinearLayout centerLayout,
                              LinearLayout rightLayout,
                              View divider1,
                              View divider2,
                              View divider3,
                              RelativeLayout containerLayout,
                              ConstraintLayout rootConstraint,
                              ViewPager2 pager
    ) {
        super(_bindingComponent, _root, 1);
        this.headerBinding = headerBinding;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.containerLayout = containerLayout;
        this.rootConstraint = rootConstraint;
        this.pager = pager;
    }

    /** Inflates lay_activity_main and returns its binding from the mapper. */
    public static MainBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Passing a null parent with attach set to false leaves the caller to add the returned
        // root view to a hierarchy itself. The result is cast to MainBaseBinding on return, so a
        // binding of another type for this layout would fail with a ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.taltadex.officesuite.documents.viewer.R.layout.lay_activity_main, null, false);
    }

    /** The names the dashboard uses for the pager, the three tabs and their indicators. */
    public ViewPager2 getViewPagerMain() { return pager; }
    public LinearLayout getHomeTab() { return leftLayout; }
    /**
     * Search maps to rightLayout and language to centerLayout, so the tabs do not follow field
     * order, while the indicators do: divider2 is search and divider3 is language.
     */
    public LinearLayout getSearchTab() { return rightLayout; }
    public LinearLayout getLanguageTab() { return centerLayout; }
    public View getHomeIndicator() { return divider1; }
    public View getSearchIndicator() { return divider2; }
    public View getLanguageIndicator() { return divider3; }
}
