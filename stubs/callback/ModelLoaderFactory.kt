// Stands in for Glide's ModelLoaderFactory (R8-merged): builds a loader from the registry.
package callback

import loader.Loader
import loader.LoaderRegistry

interface ModelLoaderFactory {
    fun createLoader(registry: LoaderRegistry): Loader<*, *>?
}
