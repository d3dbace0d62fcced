/*
 * Holds a storage entry's icon and three text views, stored once by the constructor for a subclass
 * or caller to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.DataBindingBase;

public abstract class StorageItemBinding extends DataBindingBase {

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView sizeView;

    public StorageItemBinding(
        Object component,
        View root,
        ImageView iconView,
        TextView nameText,
        TextView pathText,
        TextView sizeText
    ) {
        super(component, root, 0);
        this.iconView = iconView;
        // nameText fills titleView and pathText fills subtitleView.
        this.titleView = nameText;
        this.subtitleView = pathText;
        this.sizeView = sizeText;
    }

}
