package support;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** The included-layouts table of a binding (slot, layout names, target slots, layout ids); also a view-model lookup. */
public class IncludesOrModelProvider extends ViewDataBinding.IncludedLayouts {
    private ViewModelProvider provider;

    public IncludesOrModelProvider(int bindingCount) {
        super(bindingCount);
    }

    public IncludesOrModelProvider(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(0);
        provider = new ViewModelProvider(owner.getViewModelStore(), factory);
    }

    public <T extends androidx.lifecycle.ViewModel> T get(Class<T> c) {
        return provider.get(c);
    }
}
