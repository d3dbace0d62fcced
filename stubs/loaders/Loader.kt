// Stands in for Glide's ModelLoader (R8-renamed), as DatabaseOpenHelperFactory.build returns it.
package loaders

interface Loader
