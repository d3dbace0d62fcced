/*
 * Binds a layout whose shimmer container hosts an included native-ad layout. Its views are exposed
 * through AdViewBinding and the included binding through nativeAdBinding. The constructor maps the
 * root into a six-slot array using INCLUDES and VIEWS_WITH_IDS, casts each slot to its view type,
 * links the included binding back to this one and marks everything dirty. executeBindings,
 * hasPendingBindings and invalidateAll each update mDirtyFlags under this object's lock and then
 * pass the same call to nativeAdBinding, so the outer and included layouts stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;

public final class AdLayoutBinding extends AdViewBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1, the ShimmerFrameLayout, is the parent of the include, and the included layout's
        // binding lands in slot 2, which the constructor casts to FourViewBindingBase.
        INCLUDES.setIncludes(1, new String[]{"lay_layout_recycler_native"}, new int[]{2}, new int[]{R.layout.lay_layout_recycler_native});

        // Slots 3 to 5 hold views found by id, and slots 0 and 1 are the root and the include's
        // parent, so every index from 0 to 5 is filled.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.imageView4, 3);
        VIEWS_WITH_IDS.put(R.id.textView7, 4);
        VIEWS_WITH_IDS.put(R.id.adLayout, 5);

    }

    /**
     * Starts with every bit set, then the constructor's invalidateAll sets it to 1 and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final FourViewBindingBase nativeAdBinding;

    public AdLayoutBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private AdLayoutBinding(View root, Object[] bindings) {
        super(null, root,
                (FrameLayout) bindings[5], (ImageView) bindings[3],
                (ConstraintLayout) bindings[0], (ShimmerFrameLayout) bindings[1],
                (TextView) bindings[4]);

        this.nativeAdBinding = (FourViewBindingBase) bindings[2];

        // Gives the included binding a link back to this one, and is skipped if slot 2 came back
        // empty.
        if (nativeAdBinding != null) {
            nativeAdBinding.containingBinding = this;
        }
        // Resets the tags on the root and shimmer views to null once the mapping has read them.
        this.constraintLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, where a later lookup from the
        // view can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs outside the lock, so the included layout is brought up to date in the same pass as
        // this one.
        nativeAdBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (nativeAdBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        nativeAdBinding.invalidateAll();
        requestRebind();
    }

}
