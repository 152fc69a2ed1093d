package com.obdavex.mva.categories.data.repository

import com.obdavex.mva.categories.data.local.CategoryLocalDataSource
import com.obdavex.mva.categories.data.remote.CategoryRemoteDataSource
import com.obdavex.mva.database.entities.category.StoreCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * This class implements [CategoryRepository] and handles the operations to be
 * performed on [StoreCategory] data by communicating with the remote and
 * local data sources.
 */
class CategoryRepositoryImpl constructor(
    private val remoteDataSource: CategoryRemoteDataSource,
    private val localDataSource: CategoryLocalDataSource
) : CategoryRepository {

    /**
     * Returns a flow of the category list from the local data source.
     */
    override fun getCategory(languageCode: String): Flow<List<StoreCategory>> =
        localDataSource.getCategoriesFlow(languageCode).distinctUntilChanged()

    /**
     * Returns category list from local data source.
     */
    override fun getLocalCategories(languageCode: String): List<StoreCategory> =
        localDataSource.getCategories(languageCode)

    /**
     * Fetches category list from API and updates the local data source as well.
     */
    override suspend fun getCategoriesFromAPI(languageCode: String): List<StoreCategory> {
        // A failed fetch throws here, before the local write, so stored categories stay as they
        // were.
        val categoryList = remoteDataSource.getCategories(languageCode)
        // Storing the fetched list makes any flow from getCategory emit it. The caller gets the
        // fetched list directly rather than a re-read from local storage.
        localDataSource.addCategories(categoryList)
        return categoryList
    }
}
