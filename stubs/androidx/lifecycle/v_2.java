// Stands in for androidx.lifecycle's LifecycleOwner (R8-renamed).
package androidx.lifecycle;

public interface v_2 {
    Lifecycle getLifecycle();
}
