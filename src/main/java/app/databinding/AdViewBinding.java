package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingBase;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding base for the ad layout; subclasses map each view and pass it in.
 */
public abstract class AdViewBinding extends DataBindingBase {

    public final FrameLayout frameLayout;

    public final ImageView imageView;

    public final ConstraintLayout constraintLayout;

    public final ShimmerFrameLayout shimmerLayout;

    public final TextView textView;

    public TextView DEFAULT_VARIANT;

    public AdViewBinding(Object _bindingComponent, View _root,
                            FrameLayout frameLayout, ImageView imageView, ConstraintLayout constraintLayout,
                            ShimmerFrameLayout shimmerLayout, TextView textView) {
        // Zero local fields: this layout observes no data fields.
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.shimmerLayout = shimmerLayout;
        this.textView = textView;
        this.DEFAULT_VARIANT = textView;
    }

    // Callers' names for these views (the empty-list panel and its ad area).
    public ConstraintLayout getEmptyContainer() { return constraintLayout; }
    public ConstraintLayout getRootLayout() { return constraintLayout; }
    public ImageView getEmptyImage() { return imageView; }
    public ImageView getItemAdapter() { return imageView; }
    public ImageView getIconView() { return imageView; }
    public TextView getEmptyText() { return textView; }
    public ShimmerFrameLayout getAdShimmer() { return shimmerLayout; }
    public ShimmerFrameLayout getLoadingView() { return shimmerLayout; }
    public FrameLayout getAdContainer() { return frameLayout; }
}
