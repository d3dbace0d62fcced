/*
 * Abstract binding with no views of its own; it only forwards the component and root to
 * DataBindingBase with 0 observed fields.
 */
package app.databinding;

import android.view.View;

import binding.DataBindingBase;

public abstract class EmptyBaseBinding extends DataBindingBase {

    public static final int VARIATION_DEFAULT = 0;

    public EmptyBaseBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
