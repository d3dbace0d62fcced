// Stands in for androidx.lifecycle's ViewModelStoreOwner (R8-renamed).
package androidx.lifecycle;

public interface i1_2 {
    ViewModelStore getViewModelStore();
}
