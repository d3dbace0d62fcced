package x0;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** The layout-to-binding mapper (DataBinderMapper): b = getDataBinder, c = its several-roots form, a = collectDependencies. */
public abstract class a_2 {

    public abstract e_2 b(View view, int layoutId);

    public abstract e_2 c(View[] views, int layoutId);

    public List<a_2> a() {
        return Collections.emptyList();
    }
}
