// Stands in for Glide's MultiModelLoaderFactory (R8-renamed), handed to DelegateFactory.build.
package loaders

class MultiLoaderFactory
