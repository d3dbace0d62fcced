package binding;

import android.view.View;

public abstract class BindingBase extends bindingcore.DataBindingBase {

    protected BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
