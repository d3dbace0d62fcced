/*
 * Base for bindings whose layout pairs a MaterialCardView with a ShimmerFrameLayout; the
 * constructor fixes both views once and exposes them as final fields.
 */
package app.databinding;

import android.view.View;

import binding.DataBindingBase;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ShimmerCardBindingBase extends DataBindingBase {

    public final MaterialCardView cardView;

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerCardBindingBase(Object obj, View view2, MaterialCardView materialCardView, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view2, 0);
        this.cardView = materialCardView;
        this.shimmerLayout = shimmerFrameLayout;
    }

}
