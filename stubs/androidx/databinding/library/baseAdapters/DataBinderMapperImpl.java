// Stands in for the androidx.databinding base-adapters mapper, which is not served; it binds no layouts.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import x0.a_2;
import x0.e_2;

public class DataBinderMapperImpl extends a_2 {
    @Override
    public e_2 b(View view, int layoutId) {
        return null;
    }

    @Override
    public e_2 c(View[] views, int layoutId) {
        return null;
    }
}
