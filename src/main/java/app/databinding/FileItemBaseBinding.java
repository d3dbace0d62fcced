/*
 * Declares the views shared by file list-item bindings: eight views that a subclass constructor
 * passes in, plus nullable dataModel and displayName fields. The constructor stores each view as
 * given, and updating the shown name is left to the abstract setDisplayName.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FileItemBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.ImageView thumbView;
    @NonNull
    public final android.widget.ImageView menuView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView lockIconView;
    @NonNull
    public final TextView detailsView;
    @NonNull
    public final android.widget.TextView nameView;
    @Nullable
    public com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel dataModel;
    @Nullable
    public String displayName;

    static {
        DEFAULT_VALUE = 0;
    }

    public FileItemBaseBinding(Object bindingComponent, @NonNull View root
        , android.widget.ImageView iconView
        , com.google.android.material.card.MaterialCardView cardView
        , ImageView thumbView
        , android.widget.ImageView menuView
        , TextView titleView
        , ImageView lockIconView
        , TextView detailsView
        , android.widget.TextView nameView
        ) {
        // The 0 is the count of locally observed fields, so this base registers no listeners for
        // data changes.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.cardView = cardView;
        this.thumbView = thumbView;
        this.menuView = menuView;
        this.titleView = titleView;
        this.lockIconView = lockIconView;
        this.detailsView = detailsView;
        this.nameView = nameView;
    }

    public abstract void setDisplayName(@Nullable String displayName);

}
