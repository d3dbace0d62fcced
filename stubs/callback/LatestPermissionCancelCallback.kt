// Stands in for Glide's ModelLoaderFactory (R8-merged under this name): builds a loader from the registry.
package callback

import loader.Loader
import loader.LoaderRegistry

interface LatestPermissionCancelCallback {
    fun createLoader(registry: LoaderRegistry): Loader<*, *>?
}
