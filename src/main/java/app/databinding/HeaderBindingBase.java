/*
 * Base for a layout binding that holds one included HeaderBinding, fixed once by the constructor.
 */
package app.databinding;

import android.view.View;

import binding.DataBindingBase;

public abstract class HeaderBindingBase extends DataBindingBase {

    public final HeaderBinding headerBinding;

    public HeaderBindingBase(Object _bindingComponent, View _root, HeaderBinding headerBinding) {
        super(_bindingComponent, _root, 1);
        this.headerBinding = headerBinding;
    }
}
