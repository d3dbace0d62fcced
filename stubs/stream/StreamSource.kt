// Stands in for Glide's FileLoader.FileOpener (R8-renamed): opens and closes a file's data and names its class.
package stream

import java.io.File

interface StreamSource {
    fun openStream(file: File): Any
    fun closeStream(data: Any?)
    fun getResultClass(): Class<*>
}
