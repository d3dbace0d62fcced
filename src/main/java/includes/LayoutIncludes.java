package includes;

import androidx.databinding.ViewDataBinding;

/** The included-layouts table of a binding (slot, layout names, target slots, layout ids). */
public class LayoutIncludes extends ViewDataBinding.IncludedLayouts {

    public LayoutIncludes(int bindingCount) {
        super(bindingCount);
    }
}
