// Stands in for androidx.lifecycle's R8-merged ViewModelProvider factories (chosen by kind): creates a model by its no-argument constructor.
package androidx.lifecycle;

public class v0_2 implements ViewModelProvider.Factory {
    public final int kind;

    public v0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
