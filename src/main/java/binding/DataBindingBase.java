package binding;

import android.view.View;

public abstract class DataBindingBase extends BindingBase {

    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
