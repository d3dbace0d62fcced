/*
 * Binds the file-details bottom sheet to a DataModel held in the inherited model field.
 * mapBindings fills twelve slots: the six ids in sViewsWithIds take slots 6 to 11, and slots 0 to
 * 5 hold the root and the five tagged views that the constructor clears. executeBindings reads the
 * model once, derives a lowercase name and a joined details line, and then writes them through
 * ViewBindingAdapters and TextViews.setTextIfChanged. invalidateAll only sets a flag and requests
 * a rebind, so no view changes until executeBindings runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.files.ViewBindingAdapters;

import com.taltadex.officesuite.documents.viewer.R;
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel;

public final class FileDetailsSheetBinding extends app.databinding.FileDetailBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.view, 6);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.pageByPageBtn, 7);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.nightModeBtn, 8);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.nightModeSwitch, 9);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.gotoBtn, 10);
        sViewsWithIds.put(com.taltadex.officesuite.documents.viewer.R.id.horizontalViewBtn, 11);
    }

    public FileDetailsSheetBinding(@NonNull View root) {
        // Twelve slots are the six tagged views plus the six ids above, and null is passed because
        // the layout has no includes.
        this(root, mapBindings(root, 12, null, sViewsWithIds));
    }

    private FileDetailsSheetBinding(View root, Object[] bindings) {
        super(null, root
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.arrowIcon.setTag(null);
        this.hintView.setTag(null);
        this.infoView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so the first executeBindings fills all
        // five bound views.
        invalidateAllAndRebind();
    }

    private void invalidateAllAndRebind() {
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock means an invalidateAll that arrives
            // during this pass stays set for the next pass instead of being lost.
            mDirtyFlags = 0L;
        }
        // The field is read once into a local, so all five views in this pass are bound from the
        // same model.
        DataModel model = this.model;
        // any pending flag (invalidateAll() sets 0x2) recomputes the bound values
        long changedFlags = dirtyFlags & 3L;
        String lowerCaseName = null;
        boolean lock;
        String name;
        String detailsText;
        if (changedFlags != 0L) {
            String size;
            String lastModifiedTime;
            String type;
            if (model != null) {
                name = model.getName();
                lock = model.isLock();
                size = model.getSize();
                lastModifiedTime = model.getLastModifiedTime();
                type = model.getType();
            } else {
                type = null;
                size = null;
                lastModifiedTime = null;
                lock = false;
                name = null;
            }
            if (name != null) {
                // The lowercase name feeds both the card adapter and the icon adapter; for
                // example, "Report.PDF" becomes "report.pdf".
                lowerCaseName = name.toLowerCase();
            }
            String upperCaseType = null;
            if (type != null) {
                upperCaseType = type.toUpperCase();
            }
            // For type "pdf", time "T" and size "2 MB", this gives "PDF | T | 2 MB"; a part the
            // model lacks is left out. With no model the text is cleared.
            detailsText = model == null ? null : android.text.TextUtils.join(" | ", java.util.stream.Stream.of(upperCaseType, lastModifiedTime, size).filter(java.util.Objects::nonNull).toArray());
        } else {
            // With no pending flags nothing is recomputed, and the second check below skips every
            // view write, so these defaults are never shown.
            name = null;
            lock = false;
            detailsText = null;
        }
        if (changedFlags != 0L) {
            ViewBindingAdapters.bindFileCard(this.cardView, lowerCaseName);
            ViewBindingAdapters.bindLockIcon(this.iconView, lock);
            ViewBindingAdapters.bindFileIcon(this.arrowIcon, lowerCaseName);
            // The details line goes to hintView, while infoView gets the name exactly as the model
            // gives it, not lowercased.
            app.util.TextViews.setTextIfChanged(this.hintView, detailsText);
            app.util.TextViews.setTextIfChanged(this.infoView, name);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside executeBindings' 3L mask, so its next run after invalidateAll rebinds the
                // views.
                mDirtyFlags = 0x2L;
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
