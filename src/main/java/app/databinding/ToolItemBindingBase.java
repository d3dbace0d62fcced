/*
 * Base for a tool item layout binding holding a card, an icon and a title view, plus a ToolClass
 * slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.ToolClass;
import com.google.android.material.card.MaterialCardView;

public abstract class ToolItemBindingBase extends DataBindingBase {

    /**
     * Not final and not set by the constructor, so it is null until code assigns it.
     */
    public ToolClass toolClass;

    public final MaterialCardView cardView;

    public final ImageView iconView;

    public final TextView titleView;

    public ToolItemBindingBase(Object obj, View view, MaterialCardView materialCardView, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.cardView = materialCardView;
        this.iconView = imageView;
        this.titleView = textView;
    }

}
