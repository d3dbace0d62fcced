// Stands in for Glide's R8-merged loaders (chosen by kind) that wrap one helper object.
package loader

class PairLoader(val kind: Int, val helper: Any) : Loader<Any?, Any?>
