package app.ui;

import androidx.databinding.ViewDataBinding;

/** The included-layouts table of a binding (slot, layout names, target slots, layout ids). */
public class NativeAdSlot extends ViewDataBinding.IncludedLayouts {

    public NativeAdSlot(int bindingCount) {
        super(bindingCount);
    }
}
