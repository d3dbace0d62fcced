// Stand-in for Firebase datatransport's R8-merged store queries (queries.StoreQuery): kind 9 lists the delivery contexts with pending events.
package queries

import android.database.sqlite.SQLiteDatabase
import contexts.DeliveryContext
import persistence.StoreFunction

class StoreQuery(val kind: Int) : StoreFunction {
    override fun apply(value: Any?): Any? {
        val out = ArrayList<DeliveryContext>()
        (value as SQLiteDatabase).rawQuery("SELECT backend_name, extras FROM transport_contexts", arrayOf()).use {
            while (it.moveToNext()) out += DeliveryContext(it.getString(0), it.getBlob(1))
        }
        return out
    }
}
