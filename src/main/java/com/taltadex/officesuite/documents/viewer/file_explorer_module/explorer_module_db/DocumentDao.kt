package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_db

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel

/** The stored documents (table DataModel, one row per path) with their bookmark, recent and "my file" flags. */
interface DocumentDao {
    fun findByPath(path: String): List<DataModel>
    fun insert(model: DataModel)
    fun getAll(): List<DataModel>
    fun getRecent(): List<DataModel>
    fun getMyFiles(): List<DataModel>
    fun getBookmarked(): List<DataModel>
    fun setBookmarked(path: String, flag: Boolean)
    fun setRecent(path: String, flag: Boolean)
    fun deleteById(id: Int)
    fun deleteByPath(path: String)
    fun updateByPath(oldPath: String, name: String, path: String, date: String)
}
