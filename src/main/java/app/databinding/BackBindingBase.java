/*
 * Base for a layout binding that stores only the root view.
 */
package app.databinding;

import android.view.View;

import binding.DataBindingBase;

public abstract class BackBindingBase extends DataBindingBase {

    public BackBindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
