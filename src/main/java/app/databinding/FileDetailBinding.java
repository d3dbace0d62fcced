/*
 * Holds eleven views of a detail or tools sheet, plus a DataModel slot. The constructor stores
 * each view once. Getters hand some of those views out again under the names the bottom-sheet
 * tools code uses. No binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import binding.DataBindingBase;

public abstract class FileDetailBinding extends DataBindingBase {
    public static final int DEFAULT_FLAG = 0;

    /**
     * The constructor leaves this null, and no code here reads it.
     */
    public DataModel model;
    public final MaterialCardView cardView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final TextView valueView;
    public final SwitchMaterial toggle;
    public final TextView labelView;
    public final ImageView arrowIcon;
    public final TextView hintView;
    public final TextView infoView;
    public final View divider;

    public FileDetailBinding(
        Object component,
        View root,
        MaterialCardView cardView,
        TextView titleText,
        TextView subtitleText,
        ImageView iconView,
        TextView valueText,
        SwitchMaterial toggle,
        TextView labelText,
        ImageView arrowIcon,
        TextView infoText,
        TextView hintText,
        View dividerView
    ) {
        super(
                component,
                root,
                DEFAULT_FLAG
        );

        this.cardView = cardView;
        this.titleView = titleText;
        this.subtitleView = subtitleText;
        this.iconView = iconView;
        this.valueView = valueText;
        this.toggle = toggle;
        this.labelView = labelText;
        this.arrowIcon = arrowIcon;
        // The parameters cross over here: infoText fills hintView and hintText fills infoView, so
        // positional callers must pass them in that order.
        this.hintView = infoText;
        this.infoView = hintText;
        this.divider = dividerView;
    }

    /** The tools sheet's names for the views of lay_bottom_sheat_tools. */
    public TextView getPageByPageBtn() { return labelView; }
    /**
     * Each getter returns an existing field under a second name: the night-mode button is
     * valueView, its switch is toggle, goto is titleView, horizontal view is subtitleView, and
     * page-by-page is labelView.
     */
    public TextView getNightModeBtn() { return valueView; }
    public SwitchMaterial getNightModeSwitch() { return toggle; }
    public TextView getGotoBtn() { return titleView; }
    public TextView getHorizontalViewBtn() { return subtitleView; }
}
