// Stands in for androidx.sqlite's FrameworkSQLiteOpenHelper (R8-renamed): hands on to the served framework open helper.
package sqliteframework

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import sqlite.OpenHelper

class FrameworkOpenHelper(
    context: Context,
    name: String?,
    callback: SupportSQLiteOpenHelper.Callback?,
    noBackupDirectory: Boolean,
    allowDataLoss: Boolean
) : OpenHelper {
    /**
     * A null callback throws NullPointerException here, before the real helper is made.
     */
    private val helper = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration(context, name, callback!!, noBackupDirectory, allowDataLoss)
    )

    override val writableDatabase: SupportSQLiteDatabase
        get() = helper.writableDatabase
}
