// Stand-in for Firebase datatransport's SQLiteEventStore (persistence.SqlEventStore) and its store operations (StoreFunction, StoreOperation, CleanUpOperation, EventMetadata).
package persistence

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import cursorfunctions.CursorFunction

class SqlEventStore(private val db: SQLiteDatabase, val wallClock: Any, val config: Config) {
    class Config(val eventCleanUpAge: Long)

    fun getDatabase(): SQLiteDatabase = db

    /** Runs op (a StoreFunction given the database) in one transaction. */
    fun inTransaction(op: Any): Any? {
        db.beginTransaction()
        try {
            val result = (op as StoreFunction).apply(db)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        @JvmStatic
        fun tryWithCursor(cursor: Cursor, fn: Any): Any? = cursor.use { (fn as CursorFunction).apply(it) }
    }
}

fun interface StoreFunction {
    fun apply(value: Any?): Any?
}

/** Deletes events older than the cutoff; returns how many went. */
class CleanUpOperation(val store: SqlEventStore, val cutoff: Long) : StoreFunction {
    override fun apply(value: Any?): Any? =
        (value as SQLiteDatabase).delete("events", "timestamp_ms < ?", arrayOf(cutoff.toString()))
}

/** Kind 0 resets the dropped-event counts. */
class StoreOperation(val store: SqlEventStore, val kind: Int) : StoreFunction {
    override fun apply(value: Any?): Any? {
        (value as SQLiteDatabase).delete("log_event_dropped", null, null)
        return null
    }
}

class EventMetadata(val key: String, val value: String)

