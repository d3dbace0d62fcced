/*
 * Backs the Room database with a concrete implementation that builds the SQLite open helper,
 * describes the version-4 schema and hands out the DAO. Room calls createOpenHelper while
 * initializing; the helper then opens the file lazily, and RoomOpenHelper drives the delegate:
 * createAllTables and onCreate on a fresh file, onPreMigrate before upgrades, onValidateSchema to
 * check the result, and onOpen on every open. onOpen stores the open database and starts the
 * invalidation tracker built by createInvalidationTracker, so change notifications work only after
 * an open has happened. docModelDao lazily creates one DocumentDaoImpl that is shared by callers
 * of this database instance.
 */
package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import java.util.Collections

import appdata.DocumentDaoImpl

class Latest_M_DocumentsDatabase_search_module_Impl :
    Latest_M_DocumentsDatabase_search_module() {
    /**
     * Volatile so that the unlocked fast-path read in docModelDao sees an instance fully published
     * by another thread.
     */
    @Volatile
    private var documentDao: DocumentDaoImpl? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: RoomOpenHelper = RoomOpenHelper(
            config,
            // Schema version 4
            object : RoomOpenHelper.Delegate(4) {
                // Runs only when the file has no schema yet. It also writes the identity hash into
                // room_master_table row 42, and later opens compare it with the hash passed to
                // RoomOpenHelper, so a mismatch stops the open.
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // Only objectId, fileType and thumbNailPath may be null here; every other
                    // column is NOT NULL, so an insert must supply each of them.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `DocModel` (`objectId` INTEGER PRIMARY KEY AUTOINCREMENT,`key` TEXT NOT NULL,`fileType` TEXT ,`path` TEXT NOT NULL,`date` TEXT NOT NULL,`time` TEXT NOT NULL,`pages` TEXT NOT NULL,`documentType` TEXT NOT NULL,`longDate` TEXT NOT NULL,`size` TEXT NOT NULL,`thumbNailPath` TEXT ,`extension` TEXT NOT NULL,`pageNumber` TEXT NOT NULL)")
                    // The UNIQUE constraint on path means a second row with the same path
                    // conflicts; the DAO's conflict strategy decides whether it fails or replaces.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `DataModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `size` TEXT NOT NULL, `type` TEXT NOT NULL, `path` TEXT NOT NULL UNIQUE, `lastModifiedTime` TEXT NOT NULL, `length` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, `isMyFile` INTEGER NOT NULL, `isBookmarked` INTEGER NOT NULL, `isRecent` INTEGER NOT NULL, `isLock` INTEGER NOT NULL)")
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba02c765e548c78cc606ce5fec1ef160')")
                }

                // Used when Room falls back to a destructive migration. After both tables are
                // dropped, each registered builder callback is told through
                // onDestructiveMigration; mCallbacks is null when none were registered.
                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `DocModel`")
                    db.execSQL("DROP TABLE IF EXISTS `DataModel`")
                    val _callbacks: List<RoomDatabase.Callback>? =
                        super@Latest_M_DocumentsDatabase_search_module_Impl.mCallbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onDestructiveMigration(db)
                        }
                    }
                }

                // Called after createAllTables on a fresh file, forwarding to the builder
                // callbacks.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    val _callbacks: List<RoomDatabase.Callback>? =
                        super@Latest_M_DocumentsDatabase_search_module_Impl.mCallbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onCreate(db)
                        }
                    }
                }

                // The order matters: the database is stored and the tracker set up before the
                // callbacks run, so any callback that queries or observes sees a fully wired
                // database.
                override fun onOpen(db: SupportSQLiteDatabase) {
                    super@Latest_M_DocumentsDatabase_search_module_Impl.mDatabase = db
                    super@Latest_M_DocumentsDatabase_search_module_Impl.internalInitInvalidationTracker(db)
                    val _callbacks: List<RoomDatabase.Callback>? =
                        super@Latest_M_DocumentsDatabase_search_module_Impl.mCallbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onOpen(db)
                        }
                    }
                }

                // Removes FTS sync triggers before migrations run so they cannot interfere with
                // table changes.
                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    dropFtsSyncTriggers(db)
                }

                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // Capacity 13 matches the number of DocModel columns.
                    val _columnsDocModel: HashMap<String, TableInfo.Column> = HashMap(13)
                    _columnsDocModel.put(
                        "objectId", TableInfo.Column("objectId", "INTEGER", false, 1, null, 1)
                    )
                    _columnsDocModel.put(
                        "key", TableInfo.Column("key", "TEXT", true, 0, null, 1)
                    )
                    _columnsDocModel.put(
                        "fileType",
                        TableInfo.Column("fileType", "TEXT", false, 0, null, 1)
                    )
                    _columnsDocModel.put("path", TableInfo.Column("path", "TEXT", true, 0, null, 1))
                    _columnsDocModel.put("date", TableInfo.Column("date", "TEXT", true, 0, null, 1))
                    _columnsDocModel.put("time", TableInfo.Column("time", "TEXT", true, 0, null, 1))
                    _columnsDocModel.put(
                        "pages", TableInfo.Column("pages", "TEXT", true, 0, null, 1)
                    )
                    _columnsDocModel.put(
                        "documentType",
                        TableInfo.Column("documentType", "TEXT", true, 0, null, 1)
                    )
                    _columnsDocModel.put(
                        "longDate", TableInfo.Column("longDate", "TEXT", true, 0, null, 1)
                    )
                    _columnsDocModel.put(
                        "size", TableInfo.Column("size", "TEXT", true, 0, null, 1)
                    )
                    _columnsDocModel.put(
                        "thumbNailPath",
                        TableInfo.Column("thumbNailPath", "TEXT", false, 0, null, 1)
                    )
                    _columnsDocModel.put(
                        "extension", TableInfo.Column("extension", "TEXT", true, 0, null, 1)
                    )
                    _columnsDocModel.put(
                        "pageNumber", TableInfo.Column("pageNumber", "TEXT", true, 0, null, 1)
                    )
                    val _foreignKeysDocModel: HashSet<TableInfo.ForeignKey> = HashSet(0)
                    val _indicesDocModel: HashSet<TableInfo.Index> = HashSet(0)
                    val _infoDocModel: TableInfo = TableInfo(
                        "DocModel", _columnsDocModel, _foreignKeysDocModel, _indicesDocModel
                    )
                    val _existingDocModel: TableInfo =
                        TableInfo.Companion.read(db, "DocModel")
                    // An invalid result makes RoomOpenHelper abort the open with this message
                    // instead of running on a mismatched table.
                    if (!_infoDocModel.equals(_existingDocModel)) {
                        return RoomOpenHelper.ValidationResult(false, "DocModel(com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_db.DocModel).\n Expected:\n" +
                                _infoDocModel + "\n" +
                                "Found:\n" +
                                _existingDocModel
                        )
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "2b7e0a6c3d9a1bb6d1b4c256c7cffce6",
            "ba02c765e548c78cc606ce5fec1ef160"
        )
        // The factory from the builder configuration creates the real helper for config.name,
        // which getInstance sets to DB_NAME, with the callback above attached.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(_openCallback).build()
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * The shadow-table and view maps are empty because no FTS tables or views are declared. Only
     * DocModel is registered for change tracking.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        return InvalidationTracker(
            this, _shadowTablesMap, _viewTables, "DocModel"
        )
    }

    /**
     * Rejects calls from the main thread. Both tables are emptied in one transaction so a failure
     * leaves neither half-cleared. After that, a full WAL checkpoint and VACUUM reclaim file
     * space. VACUUM is skipped while an outer transaction is still open, because SQLite refuses to
     * run it inside one.
     */
    override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `DocModel`")
            _db.execSQL("DELETE FROM `DataModel`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Declares that DocumentDao needs no type converters.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(DocumentDao::class.java, Collections.emptyList<Class<*>>())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs are declared, so the set is empty.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    /**
     * The list is empty, so any schema version change has to be handled by migrations given to the
     * builder.
     */
    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
                AutoMigrationSpec>
    ): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
        return _autoMigrations
    }

    /**
     * Double-checked locking: the lock is taken only when no DAO is cached yet, and the null check
     * inside it ensures that racing threads still produce a single DocumentDaoImpl.
     */
    override fun docModelDao(): DocumentDao {
        val _dao = documentDao
        if (_dao != null) {
            return _dao
        } else {
            synchronized(this) {
                if (documentDao == null) {
                    documentDao = DocumentDaoImpl(this)
                }
                return documentDao!!
            }
        }
    }
}
