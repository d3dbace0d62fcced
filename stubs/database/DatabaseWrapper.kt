// Stands in for androidx.sqlite's FrameworkSQLiteDatabase (R8-renamed): wraps a framework database.
package database

import android.database.sqlite.SQLiteDatabase

class DatabaseWrapper(@JvmField val database: SQLiteDatabase)
