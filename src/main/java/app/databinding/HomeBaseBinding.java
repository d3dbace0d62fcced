/*
 * Abstract binding for a screen with an included back header, a card, a pager, a progress bar, two
 * labels and a shimmer-wrapped ad frame, plus three plain string fields. Unlike the header
 * bindings, it tells the base there is 1 observed field. Subclasses supply every view through the
 * constructor and must implement the three abstract setters. The getters only return the stored
 * pager and shimmer under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import binding.DataBindingBase;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

abstract public class HomeBaseBinding extends DataBindingBase {

    /**
     * Plain fields with no logic attached: assigning them here updates no view, and the abstract
     * setters below are separate methods that subclasses define.
     */
    public String description;
    public String title;
    public String subtitle;

    public final FrameLayout frameLayout;

    public final MaterialCardView card;

    /**
     * Held as an included binding object, not as a view, so its icon and title are reached through
     * its own fields.
     */
    public final BackHeaderBinding backHeader;

    public final TextView textView;

    public final ConstraintLayout constraintLayout;

    public final TextView textView2;

    public final ProgressBar progressBar;

    public final ShimmerFrameLayout shimmerLayout;

    public final ViewPager2 pager;


    public static final int VARIATION_DEFAULT = 0;

    public HomeBaseBinding(Object _bindingComponent, View _root,
                              FrameLayout frameLayout,
                              MaterialCardView card,
                              BackHeaderBinding backHeader,
                              TextView textView,
                              ConstraintLayout constraintLayout,
                              TextView textView2,
                              ProgressBar progressBar,
                              ShimmerFrameLayout shimmerLayout,
                              ViewPager2 pager
    ) {
        super(_bindingComponent, _root, 1);


        this.frameLayout = frameLayout;
        this.card = card;
        this.backHeader = backHeader;
        this.textView = textView;
        this.constraintLayout = constraintLayout;
        this.textView2 = textView2;
        this.progressBar = progressBar;
        this.shimmerLayout = shimmerLayout;
        this.pager = pager;
    }

    /**
     * Each setter is left to the subclass; this class keeps no code that moves the value into a
     * view.
     */
    public abstract void setTitle(String s);

    public abstract void setSubtitle(String s);

    public abstract void setPageCount(String s);

    /** pager under the name the page-by-page screen uses. */
    public ViewPager2 getViewPager() { return pager; }

    /** The ad slot's shimmer under the name the page-by-page screen uses. */
    public ShimmerFrameLayout getLoadingAnimation() { return shimmerLayout; }
}
