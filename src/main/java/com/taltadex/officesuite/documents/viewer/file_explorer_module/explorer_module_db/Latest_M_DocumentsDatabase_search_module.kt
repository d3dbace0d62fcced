package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_db

import android.content.Context
import androidx.annotation.Keep
import androidx.room.Room
import androidx.room.RoomDatabase

@Keep
abstract class Latest_M_DocumentsDatabase_search_module : RoomDatabase() {
    companion object {
        private val lock = Any()

        private var INSTANCE: Latest_M_DocumentsDatabase_search_module? = null

        private const val DB_NAME = "Document.latest_m_db"

        /** The application whose database INSTANCE is (one per process; a new one under a new application). */
        private var owner: Context? = null

        /** Opens the database file DB_NAME once per application, through the hand-written _Impl. */
        fun getInstance(context: Context): Latest_M_DocumentsDatabase_search_module = synchronized(lock) {
            val app = context.applicationContext
            INSTANCE?.takeIf { owner === app } ?: Room.databaseBuilder(
                app, Latest_M_DocumentsDatabase_search_module::class.java, DB_NAME
            ).build().also { INSTANCE = it; owner = app }
        }
    }

    /**
     * Room's generated subclass supplies this and returns the same DAO instance on every call for
     * one database object.
     */
    abstract fun docModelDao(): DocumentDao

}
