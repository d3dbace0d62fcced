/*
 * Binds a DataModel's name, lock state, type, last-modified time and size onto the action sheet
 * views. The constructor finds the views through mapBindings, passes them to the base class,
 * stores itself on the root and marks itself dirty. executeBindings then takes a snapshot of the
 * flags, builds one info line and sends values to the card, the two icons and two text views. Only
 * dateView and pathView get text here; the other text views are left as they are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltadex.officesuite.documents.viewer.R;
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel;
import com.google.android.material.card.MaterialCardView;

import app.files.ViewBindingAdapters;
import strings.StringConcat;

public final class ActionSheetBindingImpl extends ActionSheetBinding {

    /**
     * Maps layout ids to their slot in the bindings array; slots 0 to 5 are not listed here.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view, 6);
        viewIds.put(R.id.rename, 7);
        viewIds.put(R.id.bookmarkPdf, 8);
        viewIds.put(R.id.share, 9);
        viewIds.put(R.id.delete, 10);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public ActionSheetBindingImpl(View root) {
        // Eleven slots: 0 is the root ConstraintLayout, 1 to 5 are the views that get data, and 6
        // to 10 are the ids in viewIds.
        this(root, mapBindings(root, 11, null, viewIds));
    }

    private ActionSheetBindingImpl(View root, Object[] bindings) {
        super(
                null,
                root,
                (TextView) bindings[8],
                (MaterialCardView) bindings[1],
                (TextView) bindings[10],
                (ImageView) bindings[5],
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (View) bindings[6]
        );

        // Resets the tags of the slot 1 to 5 views and of the root layout to null before the
        // binding is stored on the root.
        cardView.setTag(null);
        lockIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        typeIcon.setTag(null);
        dateView.setTag(null);
        pathView.setTag(null);

        // Stores this binding on the root under R.id.dataBinding, so code that holds only the view
        // can get it back.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        DataModel model;

        // Reads and clears the flags in one locked step, so an invalidateAll that arrives during
        // the bind leaves its bit set for the next pass and is not lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        model = this.model;

        String name = null;
        String size = null;
        String lastModified = null;
        String type = null;
        String infoText = null;
        String loweredName = null;

        boolean isLocked = false;

        // The 0x3 mask covers the values 1 and 2; invalidateAll sets 2, and 2 & 3 = 2, so the
        // block runs. With a null model every string stays null and isLocked stays false.
        if ((flags & 0x3L) != 0L) {
            if (model != null) {
                name = model.getName();
                isLocked = model.isLock();
                size = model.getSize();
                lastModified = model.getLastModifiedTime();
                type = model.getType();
            }

            // The lower-cased name chooses the card and the file icon, while pathView gets the
            // name in its original case.
            loweredName = (name != null) ? name.toLowerCase() : null;
            String upperType = (type != null) ? type.toUpperCase() : null;

            // "TYPE | last modified | size"
            String prefix = StringConcat.concat("", upperType);

            prefix = StringConcat.concat(prefix, " | ");
            prefix = StringConcat.concat(prefix, lastModified);
            prefix = StringConcat.concat(prefix, " | ");

            // With type "pdf", lastModified "3 days ago" and size "2 MB", infoText becomes "PDF |
            // 3 days ago | 2 MB".
            infoText = StringConcat.concat(prefix, size);
        }

        if ((flags & 0x3L) != 0L) {
            ViewBindingAdapters.bindFileCard(cardView, loweredName);
            ViewBindingAdapters.bindLockIcon(lockIcon, isLocked);
            ViewBindingAdapters.bindFileIcon(typeIcon, loweredName);

            app.util.TextViews.setTextIfChanged(dateView, infoText);
            app.util.TextViews.setTextIfChanged(pathView, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 lies inside the 0x3 mask that executeBindings tests; requestRebind
            // schedules that pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
