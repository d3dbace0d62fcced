/*
 * Base for bindings that keep two bound objects and two views in final fields, all fixed by the
 * one constructor, which forwards its first three arguments to DataBindingBase.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

public abstract class ContainerBindingBase extends binding.DataBindingBase {


    public final Object boundA;
    public final Object boundB;
    public final View rootView;
    public final ViewGroup container;

    public ContainerBindingBase(Object obj, View view, int i, Object obj1, Object obj2, View view1, ViewGroup viewgroup) {
        super(obj, view, i);
        boundA = obj1;
        boundB = obj2;
        rootView = view1;
        container = viewgroup;
    }
}
