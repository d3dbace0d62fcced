// Stand-in for Firebase datatransport-cct's LogResponse (transportmodel.LogResponse): the wait the server asks for before the next upload.
package transportmodel

import org.json.JSONObject
import java.io.Reader

class LogResponse(val nextRequestWaitMillis: Long) {
    companion object {
        @JvmStatic
        fun fromJson(reader: Reader): LogResponse =
            LogResponse(JSONObject(reader.readText()).optLong("nextRequestWaitMillis", 0L))
    }
}
