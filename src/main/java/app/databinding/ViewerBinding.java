/*
 * Binds the document viewer screen. The constructor maps the root into a seven-slot array and
 * passes the page list, the signature button and card, the included header, the page label and the
 * divider to ViewerBaseBinding with 1 observed field. It then links the header back to this
 * binding, clears the root's tag, stores itself on the root and marks itself dirty. Each binding
 * call updates mDirtyFlags under the lock and then forwards to the header, reading it by casting
 * the Object field to ViewerToolbarBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.R;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public final class ViewerBinding extends ViewerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The include sits directly in the root (slot 0), and its binding is stored in slot 1 as a
        // ViewerToolbarBinding.
        INCLUDES.setIncludes(0, new String[]{"lay_viewer_header"}, new int[]{1}, new int[]{R.layout.lay_viewer_header});

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.adLayout, 2);
        VIEWS_WITH_IDS.put(R.id.pageNoTv, 3);
        VIEWS_WITH_IDS.put(R.id.view2, 4);
        VIEWS_WITH_IDS.put(R.id.addSignatureBtnView, 5);
        VIEWS_WITH_IDS.put(R.id.addSignatureBtn, 6);

    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ViewerBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ViewerBinding(View root, Object[] bindings) {
        // The adLayout id (slot 2) is cast to RecyclerView and stored as recyclerView;
        // addSignatureBtn (slot 6) is the button and addSignatureBtnView (slot 5) the card.
        super(null, root, 1, (RecyclerView) bindings[2],
                (Button) bindings[6], (MaterialCardView) bindings[5],
                (ViewerToolbarBinding) bindings[1],
                (TextView) bindings[3], (View) bindings[4]);

        // Casts once to set the back-link, and skips it if slot 1 came back empty.
        ViewerToolbarBinding header = (ViewerToolbarBinding) this.headerBinding;
        if (header != null) {
            header.containingBinding = this;
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ((ViewerToolbarBinding) headerBinding).executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (((ViewerToolbarBinding) this.headerBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
            this.mDirtyFlags = 4L;
        }
        ((ViewerToolbarBinding) this.headerBinding).invalidateAll();
        requestRebind();
    }

}
