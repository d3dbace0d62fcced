// Stands in for Glide's UnitModelLoader (R8-renamed): loads nothing.
package loader

class EmptyLoader(val kind: Int) : Loader<Any?, Any?>
