/*
 * Holds the views of a file action sheet and the DataModel they show. A subclass supplies every
 * view once, through the constructor, and these final fields never change after that. The
 * constructor's parameter names differ from the fields they fill, so match arguments by position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel;
import com.google.android.material.card.MaterialCardView;

import binding.DataBindingBase;

public abstract class ActionSheetBinding extends DataBindingBase {
    public static final int DEFAULT_FLAG = 0;

    /**
     * The constructor leaves this null and nothing here watches it; the subclass reads it only
     * when a bind pass runs.
     */
    public DataModel model;
    public final TextView nameView;
    public final MaterialCardView cardView;
    public final TextView sizeView;
    public final ImageView lockIcon;
    public final ImageView typeIcon;
    public final TextView dateView;
    public final TextView pathView;
    public final TextView extraView;
    public final TextView infoView;
    public final View divider;

    public ActionSheetBinding(
        Object component,
        View root,
        TextView bookmarkPdf,
        MaterialCardView cardView,
        TextView delete,
        ImageView lockIcon,
        ImageView typeIcon,
        TextView dateView,
        TextView pathView,
        TextView rename,
        TextView share,
        View view
    ) {
        super(component, root, DEFAULT_FLAG);
        // Arguments land in differently named fields: bookmarkPdf fills nameView, delete fills
        // sizeView, rename fills extraView and share fills infoView.
        this.nameView = bookmarkPdf;
        this.cardView = cardView;
        this.sizeView = delete;
        this.lockIcon = lockIcon;
        this.typeIcon = typeIcon;
        this.dateView = dateView;
        this.pathView = pathView;
        this.extraView = rename;
        this.infoView = share;
        this.divider = view;
    }
}
