package support;

import androidx.databinding.ViewDataBinding;

/** The included-layouts table of a binding (slot, layout names, target slots, layout ids). */
public class IncludesOrModelProvider extends ViewDataBinding.IncludedLayouts {

    public IncludesOrModelProvider(int bindingCount) {
        super(bindingCount);
    }
}
