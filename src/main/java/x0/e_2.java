package x0;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding base under its shrunk names: O = mapBindings, H = executeBindings, M = invalidateAll,
 * K = hasPendingBindings, I = executeBindingsInternal, P = requestRebind, x = containingBinding.
 * Each binding overrides one name of each pair; the other name forwards to it.
 */
public abstract class e_2 extends ViewDataBinding {

    public ViewDataBinding x;

    protected e_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static Object[] O(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void executeBindings() {
        H();
    }

    public void H() {
        executeBindings();
    }

    @Override
    public void invalidateAll() {
        M();
    }

    public void M() {
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return K();
    }

    public boolean K() {
        return hasPendingBindings();
    }

    public void I() {
        executeBindingsInternal();
    }

    @Override
    public void requestRebind() {
        if (x != null) x.requestRebind();
        else super.requestRebind();
    }

    public void P() {
        requestRebind();
    }
}
