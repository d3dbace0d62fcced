// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Factory (R8-renamed).
package sqlite

interface OpenHelperFactory {
    fun create(configuration: OpenHelperConfiguration): OpenHelper
}
