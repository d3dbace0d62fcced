/*
 * Abstract binding for a tool card. The card view is fixed by the constructor, while the public
 * tool field is not set there and starts null until something assigns it.
 */
package app.databinding;

import android.view.View;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.ToolClass;
import com.google.android.material.card.MaterialCardView;

public abstract class ToolItemBinding extends DataBindingBase {

    public final MaterialCardView cardView;
    public ToolClass tool;

    public ToolItemBinding(Object object, View view,
                           MaterialCardView cardView) {
        super(object, view, 0);

        this.cardView = cardView;

    }
}
