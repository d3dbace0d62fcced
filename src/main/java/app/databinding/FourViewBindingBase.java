/*
 * Base that stores four views in final fields set once by its constructor, which passes zero to
 * DataBindingBase along with the component and root.
 */
package app.databinding;

import android.view.View;

public abstract class FourViewBindingBase extends binding.DataBindingBase {


    public final View headerView;
    public final View bodyView;
    public final View footerView;
    public final View extraView;

    public FourViewBindingBase(Object obj, View view, View view1, View view2, View view3, View view4) {
        super(obj, view, 0);
        headerView = view1;
        bodyView = view2;
        footerView = view3;
        extraView = view4;
    }
}
