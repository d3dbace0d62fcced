// Stands in for Glide's MultiModelLoaderFactory (R8-renamed): build gives the loader for a model and data class.
package loader;

public interface LoaderRegistry {
    Loader build(Class modelClass, Class dataClass);
}
