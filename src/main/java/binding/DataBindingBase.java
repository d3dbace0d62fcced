/*
 * Abstract ViewDataBinding subclass that only forwards the binding component, root and local field
 * count to its superclass.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding {

    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
