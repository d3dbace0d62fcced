package bindingcore;

import android.view.View;

public abstract class DataBindingBase extends DataBinding {

    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
