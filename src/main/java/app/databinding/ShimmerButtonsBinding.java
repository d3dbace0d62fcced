/*
 * Abstract base for the exit sheet bindings. It holds two buttons, an ad container and a shimmer,
 * set once by the constructor, and inflate builds the concrete binding for lay_exit_bottom_sheat
 * through DataBindingUtil. DialogBinding is a subclass and passes CancelBtn as primaryButton and
 * exitBtn as secondaryButton.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import binding.DataBindingBase;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerButtonsBinding extends DataBindingBase {

    public static final int DEFAULT_FLAGS;
    public final Button primaryButton;
    public final FrameLayout cardContainer;
    public final Button secondaryButton;
    public final ShimmerFrameLayout shimmerLayout;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ShimmerButtonsBinding(Object object, View view, Button localButton1,
                                 FrameLayout cardContainer, Button localButton2,
                                 ShimmerFrameLayout localShimmerLayout) {
        super(object, view, 0);

        this.primaryButton = localButton1;
        this.cardContainer = cardContainer;
        this.secondaryButton = localButton2;
        this.shimmerLayout = localShimmerLayout;
    }

    /** Inflates lay_exit_bottom_sheat and returns its binding from the mapper. */
    public static ShimmerButtonsBinding inflate(android.view.LayoutInflater inflater) {
        // Null parent and attach set to false, so the caller places the returned root itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.taltadex.officesuite.documents.viewer.R.layout.lay_exit_bottom_sheat, null, false);
    }

    /** The exit sheet's ad container (id adLayout). */
    public FrameLayout getAdLayout() { return cardContainer; }
}
