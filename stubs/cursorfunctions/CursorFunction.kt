// Stand-in for Firebase datatransport's R8-merged cursor functions (cursorfunctions.CursorFunction): kind 4 reads dropped-event rows into the builder.
package cursorfunctions

import android.database.Cursor
import builders.MetricsBuilder

class CursorFunction(val kind: Int, val store: Any?, val map: HashMap<Any?, Any?>, val builder: MetricsBuilder) {
    fun apply(cursor: Cursor): Any? {
        while (cursor.moveToNext()) builder.dropped += Triple(cursor.getString(0), cursor.getInt(1), cursor.getLong(2))
        return healthmetrics.ClientMetricsReport(builder.dropped.toList())
    }
}
