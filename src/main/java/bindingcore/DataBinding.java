package bindingcore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import x0.e_2;

public abstract class DataBinding extends e_2 {

    protected DataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Inflates layoutId (not attached) and returns the binding that the mapper makes for it. */
    public static e_2 inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return (e_2) inflate(inflater, layoutId, parent, false);
    }
}
