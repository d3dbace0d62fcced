/*
 * Implements the document table's DAO by hand over Room's database. Reads build a SELECT from a
 * WHERE fragment and map each cursor row to a DataModel. Writes run raw SQL on the writable
 * database. Booleans are stored as 1 and 0 and read back by comparing with 1.
 */
package appdata

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_db.DocumentDao
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel

/** DocumentDao over the DataModel table of Latest_M_DocumentsDatabase_search_module; every value is a bound parameter. */
class DocumentDaoImpl(private val db: RoomDatabase) : DocumentDao {

    override fun findByPath(path: String) = select("WHERE path = ?", path)
    /**
     * An empty fragment leaves a plain SELECT * FROM DataModel ORDER BY id, which returns every
     * row.
     */
    override fun getAll() = select("")
    override fun getRecent() = select("WHERE isRecent = 1")
    override fun getMyFiles() = select("WHERE isMyFile = 1")
    override fun getBookmarked() = select("WHERE isBookmarked = 1")

    /**
     * Values bind in the order of the ? marks. A row that clashes with a unique constraint is
     * replaced instead of making the insert fail.
     */
    override fun insert(model: DataModel) = write(
        "INSERT OR REPLACE INTO DataModel (name, size, type, path, lastModifiedTime, length, lastModified, " +
            "isMyFile, isBookmarked, isRecent, isLock) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
        model.name, model.size, model.type, model.path, model.lastModifiedTime, model.length, model.lastModified,
        model.isMyFile, model.isBookmarked, model.isRecent, model.isLock
    )

    override fun setBookmarked(path: String, flag: Boolean) = write("UPDATE DataModel SET isBookmarked = ? WHERE path = ?", flag, path)
    override fun setRecent(path: String, flag: Boolean) = write("UPDATE DataModel SET isRecent = ? WHERE path = ?", flag, path)
    override fun deleteById(id: Int) = write("DELETE FROM DataModel WHERE id = ?", id)
    override fun deleteByPath(path: String) = write("DELETE FROM DataModel WHERE path = ?", path)
    /**
     * oldPath is bound last because it fills the WHERE clause's ?, which comes after the three SET
     * values.
     */
    override fun updateByPath(oldPath: String, name: String, path: String, date: String) =
        write("UPDATE DataModel SET name = ?, path = ?, lastModifiedTime = ? WHERE path = ?", name, path, date, oldPath)

    private fun write(sql: String, vararg args: Any?) {
        // For example, setBookmarked(p, true) binds [1, p]. Values that are not Booleans pass
        // through unchanged.
        val values = args.map { if (it is Boolean) (if (it) 1 else 0) else it }.toTypedArray()
        db.openHelper.writableDatabase.execSQL(sql, values)
    }

    private fun select(where: String, vararg args: Any?): List<DataModel> {
        // use closes the cursor even when mapping a row throws.
        db.query(SimpleSQLiteQuery("SELECT * FROM DataModel $where ORDER BY id", args), null).use { c ->
            val list = ArrayList<DataModel>()
            while (c.moveToNext()) list.add(c.toModel())
            return list
        }
    }

    private fun Cursor.toModel(): DataModel {
        // getColumnIndexOrThrow throws when the result lacks a named column, so a missing field
        // fails here instead of reading the wrong column.
        fun s(col: String) = getString(getColumnIndexOrThrow(col))
        fun l(col: String) = getLong(getColumnIndexOrThrow(col))
        return DataModel(
            s("name"), s("size"), s("type"), s("path"), s("lastModifiedTime"), l("length"), l("lastModified"),
            l("isMyFile") == 1L, l("isBookmarked") == 1L, l("isRecent") == 1L, l("isLock") == 1L, l("id").toInt()
        )
    }
}
