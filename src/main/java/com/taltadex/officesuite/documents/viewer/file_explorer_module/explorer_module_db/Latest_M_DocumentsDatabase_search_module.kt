package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_db

import androidx.annotation.Keep
import androidx.room.RoomDatabase

@Keep
abstract class Latest_M_DocumentsDatabase_search_module : RoomDatabase() {
    companion object {
        private val lock = Any()

        private var INSTANCE: Latest_M_DocumentsDatabase_search_module? = null

        private const val DB_NAME = "Document.latest_m_db"
    }

    /**
     * Room's generated subclass supplies this and returns the same DAO instance on every call for
     * one database object.
     */
    abstract fun docModelDao(): DocumentDao

}
