/*
 * Holds the three text views of the permission bottom sheet, which a data-binding subclass
 * supplies: the allow button, its caption and the cancel button. inflate goes through
 * DataBindingUtil, which builds the concrete binding for lay_bottom_sheet_permission. The view
 * comes back with no parent and unattached, so the caller has to add it, for example as a dialog's
 * content.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PermissionDialogBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final android.widget.TextView allowButton;
    @NonNull
    public final android.widget.TextView allowText;
    @NonNull
    public final android.widget.TextView cancelButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public PermissionDialogBaseBinding(Object bindingComponent, @NonNull View root
        , android.widget.TextView allowButton
        , android.widget.TextView allowText
        , android.widget.TextView cancelButton
        ) {
        super(bindingComponent, root, 0);
        this.allowButton = allowButton;
        this.allowText = allowText;
        this.cancelButton = cancelButton;
    }


    /** Inflates lay_bottom_sheet_permission and returns its binding from the mapper. */
    public static PermissionDialogBaseBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.taltadex.officesuite.documents.viewer.R.layout.lay_bottom_sheet_permission, null, false);
    }
}
