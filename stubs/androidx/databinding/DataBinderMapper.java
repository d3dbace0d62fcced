// Stands in for the androidx.databinding runtime's DataBinderMapper, which is not served.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** The layout-to-binding mapper: the binding for a bound layout's root (or roots), and the mappers it depends on. */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
