// Stands in for Glide's delegating loaders (R8-merged: UrlUriLoader/StringLoader, chosen by kind) over a loader from the registry.
package loader

class RegistryLoader<M, D>(val delegate: Loader<*, *>?, val kind: Int) : Loader<M, D>
