// Stands in for Glide's view cross-fade transition (R8-renamed).
package loader

interface Transition {
    fun crossFade(oldView: Any?, newView: Any?)
}
