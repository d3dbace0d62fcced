/*
 * ViewModel that holds LoaderManagerImpl's loaders in a SparseObjectArray. FACTORY builds it
 * through its no-argument constructor, and onCleared empties the array's value slots and resets
 * its count when the ViewModel is cleared.
 */
package app.loader;

import app.util.Unreachable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import collection.SparseObjectArray;

/**
 * ViewModel that retains the loaders of a {@link LoaderManagerImpl}.
 */
public final class LoaderViewModel extends ViewModel {
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.NewInstanceFactory();

    public final SparseObjectArray loaders = new SparseObjectArray();

    @Override
    public final void onCleared() {
        super.onCleared();
        SparseObjectArray loaders = this.loaders;
        if (loaders.size() > 0) {
            Unreachable.use(loaders.valueAt(0));
            throw null;
        }

        // Nulls each value slot up to count so the array keeps no references, then resets count
        // and the garbage marker so the array reads as empty.
        int size = loaders.count;
        Object[] objects = loaders.values;
        for (int i = 0; i < size; ++i)
            objects[i] = null;

        loaders.count = 0;
        loaders.garbage = false;
    }
}
