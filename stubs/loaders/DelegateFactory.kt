// Stands in for Glide's ModelLoaderFactory (R8-renamed): builds a loader from the shared factory.
package loaders

interface DelegateFactory {
    fun build(factory: MultiLoaderFactory): Loader
}
