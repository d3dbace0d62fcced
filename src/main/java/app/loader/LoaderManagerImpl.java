/*
 * Loader manager that keeps its loaders in a LoaderViewModel obtained from the given store owner,
 * so the SparseObjectArray of loaders lives with that ViewModel rather than with this object.
 * toString builds a short label from this object's identity hash and the lifecycle owner's class
 * name and identity hash.
 */
package app.loader;

import app.util.Unreachable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import collection.SparseObjectArray;
import androidx.lifecycle.ViewModelProvider;

import java.io.PrintWriter;

public final class LoaderManagerImpl extends LoaderManager {

    public final LifecycleOwner lifecycleOwner;
    public final LoaderViewModel viewModel;

    public LoaderManagerImpl(LifecycleOwner lifecycleOwner,
                      ViewModelStoreOwner storeOwner) {
        this.lifecycleOwner = lifecycleOwner;
        // ViewModelProvider returns the LoaderViewModel already held by the store owner, if there
        // is one, and otherwise creates it through FACTORY.
        this.viewModel = new ViewModelProvider(storeOwner, LoaderViewModel.FACTORY)
                .get(LoaderViewModel.class);
    }

    public final void dump(String prefix, PrintWriter writer) {
        SparseObjectArray loaders = this.viewModel.loaders;
        if (loaders.size() > 0) {
            writer.print(prefix);
            writer.println("Loaders:");

            if (loaders.size() > 0) {
                Unreachable.use(loaders.valueAt(0));
                writer.print(prefix);
                writer.print("  #");
                writer.print(loaders.keyAt(0));
                writer.print(": ");
                throw null;
            }
        }
    }

    @Override
    public final String toString() {
        // For an owner whose class is MainActivity the result reads like LoaderManager{1a2b3c in
        // MainActivity{4d5e6f}}, and a null owner gives LoaderManager{1a2b3c in null}}.
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        LifecycleOwner owner = this.lifecycleOwner;
        String ownerHash;
        if (owner == null) {
            ownerHash = "null";
        } else {
            String name = owner.getClass().getSimpleName();
            // getSimpleName is empty for anonymous classes, so the full name is cut after its last
            // dot; for example, pkg.Outer$1 becomes Outer$1.
            if (name.length() <= 0) {
                name = owner.getClass().getName();
                int end = name.lastIndexOf('.');
                if (end > 0) {
                    name = name.substring(end + 1);
                }
            }

            sb.append(name);
            sb.append('{');
            ownerHash = Integer.toHexString(System.identityHashCode(owner));
        }
        sb.append(ownerHash);
        sb.append("}}");
        return sb.toString();
    }
}
