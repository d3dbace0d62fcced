/*
 * Abstract binding with a single TextView label and a plain text field; the base receives 0
 * observed fields, and nothing here copies text into label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.DataBindingBase;

abstract public class TextBaseBinding extends DataBindingBase {

    public String text;

    public final TextView label;

    public TextBaseBinding(Object _bindingComponent, View _root,
                              TextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }
}
