/*
 * Hands out the single DataRepository_search_module kept in its INSTANCE field, building it from
 * the Application on first use while holding a lock on the RepositoryProvider class.
 */
package app.documents

import android.app.Application

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_repositories.DataRepository_search_module

class RepositoryProvider {

    fun getRepository(application: Application): DataRepository_search_module {
        // Double-checked locking so only one repository is ever created
        return DataRepository_search_module.INSTANCE ?: synchronized(RepositoryProvider::class.java) {
            DataRepository_search_module.INSTANCE ?: DataRepository_search_module(application).also {
                DataRepository_search_module.INSTANCE = it
            }
        }
    }
}
