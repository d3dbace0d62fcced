// Stands in for Glide's uncaught-throwable strategy (R8-renamed): told when a request fails.
package loader

interface ErrorListener {
    fun onFailure(cause: Throwable)
}
