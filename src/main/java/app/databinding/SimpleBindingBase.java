/*
 * Base that passes the component, the root and zero to DataBindingBase.
 */
package app.databinding;

import android.view.View;

public abstract class SimpleBindingBase extends binding.DataBindingBase {

    public SimpleBindingBase(View view, Object obj) {
        super(obj, view, 0);
    }

}
