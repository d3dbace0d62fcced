// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration (R8-renamed fields).
package sqlite

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Accepts a null callback, unlike androidx.sqlite.
 */
class OpenHelperConfiguration(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback?,
    @JvmField val requireNoBackupDirectory: Boolean = false,
    @JvmField val allowDataLoss: Boolean = false
)
