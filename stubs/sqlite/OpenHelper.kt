// Stands in for androidx.sqlite's SupportSQLiteOpenHelper (R8-renamed): gives the database.
package sqlite

import androidx.sqlite.db.SupportSQLiteDatabase

interface OpenHelper {
    val writableDatabase: SupportSQLiteDatabase
}
