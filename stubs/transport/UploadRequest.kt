// Stand-in for Firebase datatransport-cct's backend request types (transport.UploadRequest, EncodedRequest, UploadResponse).
package transport

import java.io.Writer
import java.net.URL

fun interface DataEncoder {
    fun encode(value: Any?, writer: Writer)
}

class UploadRequest(val readTimeout: Int, val dataEncoder: DataEncoder)

class EncodedRequest(val url: URL, val requestBody: Any?, val apiKey: String?)

class UploadResponse(val code: Int, val redirectUrl: URL?, val nextRequestMillis: Long)
