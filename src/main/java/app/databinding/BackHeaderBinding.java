/*
 * Abstract binding for a header with a back icon and a title: the subclass passes both views in,
 * the base receives 0 observed fields, and the two getters return the same references under other
 * names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.DataBindingBase;

abstract public class BackHeaderBinding extends DataBindingBase {

    public final ImageView icon;

    public final TextView title;

    public BackHeaderBinding(Object _bindingComponent, View _root,
                                ImageView icon,
                                TextView title) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
    }

    // The header's views under the names the documents screen uses.
    public TextView getTitleTextView() { return title; }
    public ImageView getBackButton() { return icon; }
}
