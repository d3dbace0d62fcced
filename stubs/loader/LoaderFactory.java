// Stands in for Glide's ModelLoaderFactory (R8-renamed).
package loader;

public interface LoaderFactory {
    Loader createRequestHandler(LoaderRegistry factory);
}
