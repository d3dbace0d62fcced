/*
 * Binds a layout whose root card is handed to PdfItemBaseBinding. There are no variables to bind,
 * so a binding pass only resets mDirtyFlags, and hasPendingBindings reads whether that field is
 * nonzero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.taltadex.officesuite.documents.viewer.R;

public final class BrowseFileBinding extends app.databinding.PdfItemBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views are located by id in slots 1 to 4, but the parent keeps only the card from
        // slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.pdfImgView, 1);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.pdfTxt, 2);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.pdfSizeTxt, 3);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.menuBtn, 4);
    }

    public BrowseFileBinding(@NonNull View root) {
        // mapBindings fills 5 slots: slot 0 is the root card and slots 1 to 4 come from
        // sViewsWithIds.
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private BrowseFileBinding(View root, Object[] bindings) {
        super(null, root
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Clears the card's tag, then stores this binding on the root under R.id.dataBinding.
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // narrowed to 0x1 and one rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view takes data, so a pass only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets 0x1, so hasPendingBindings reports true until the next executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
