/*
 * Binds the exit dialog layout. mapBindings fills a seven-slot array, and the constructor passes
 * the cancel and exit buttons, the ad frame and the shimmer to ShimmerButtonsBinding. If a pop-up
 * layout sits in slot 2, it must hold four required children. The constructor then tags the root
 * and requests a first rebind. With no bound variables, the dirty word only records that a pass is
 * pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingBase;
import views.ViewLookup;

import com.taltadex.officesuite.documents.viewer.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class DialogBinding extends ShimmerButtonsBinding {

    /**
     * Maps view IDs to array slots 3 to 6; slots 0, 1 and 2 are read below as the root, the
     * shimmer and the pop-up.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.adLayout, 3);
        sViewsWithIds.put(R.id.exitBtn, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.CancelBtn, 6);
    }

    public long mDirtyFlags = -1L;

    public DialogBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 7, null, sViewsWithIds));
    }

    private DialogBinding(View view, Object[] object) {
        super(null, view, (Button) object[6], (FrameLayout) object[3], (Button) object[4], (ShimmerFrameLayout) object[1]);

        ((ConstraintLayout) object[0]).setTag(null);
        Object localPopUp = object[2];
        if (localPopUp != null) {
            View localPopUpLayout = (View) localPopUp;
            // The included pop-up layout must contain all of its required children.
            int missingId = R.id.linearLayout;
            // missingId moves ahead before each lookup, so a failure names the first child not
            // found, checked in the order linearLayout, mediaThumbnail, thumbnail, view3.
            if ((LinearLayout) ViewLookup.findChildViewById(localPopUpLayout, R.id.linearLayout) != null) {
                missingId = R.id.mediaThumbnail;
                if (ViewLookup.findChildViewById(localPopUpLayout, R.id.mediaThumbnail) != null) {
                    missingId = R.id.thumbnail;
                    if (ViewLookup.findChildViewById(localPopUpLayout, R.id.thumbnail) != null) {
                        missingId = R.id.view3;
                        if (ViewLookup.findChildViewById(localPopUpLayout, R.id.view3) != null) {
                            this.shimmerLayout.setTag(null);

                            view.setTag(R.id.dataBinding, this);
                            this.invalidateAll();
                            return;
                        }
                    }
                }
            }
            // Reached only when a child is absent; for example, a missing thumbnail gives a
            // message ending in id/thumbnail.
            String resourceName = localPopUpLayout.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Without a pop-up in slot 2 the child checks are skipped, and setup ends the same way as
        // above.
        this.shimmerLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
