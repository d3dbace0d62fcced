package bindingcore;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** Inflates a bound layout, as DataBindingUtil.inflate does. */
public final class DataBinding {

    private DataBinding() {
    }

    /** Inflates layoutId (not attached) and returns the binding that the mapper makes for it. */
    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return ViewDataBinding.inflate(inflater, layoutId, parent, false);
    }
}
