package h;

import androidx.databinding.ViewDataBinding;

/** The included-layouts table under its shrunk name; C = setIncludes. */
public class e_2 extends ViewDataBinding.IncludedLayouts {

    public e_2(int bindingCount) {
        super(bindingCount);
    }

    public void C(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        setIncludes(index, layouts, indexes, layoutIds);
    }
}
