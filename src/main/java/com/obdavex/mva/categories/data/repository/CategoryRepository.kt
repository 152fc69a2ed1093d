package com.obdavex.mva.categories.data.repository

import com.obdavex.mva.database.entities.category.StoreCategory
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for providing category data.
 */
interface CategoryRepository {

    /**
     * Observes the categories stored locally for the given language.
     */
    fun getCategory(languageCode: String): Flow<List<StoreCategory>>

    /**
     * Gets categories from the local data source.
     *
     * @return A list of [StoreCategory] objects from the local data source.
     */
    fun getLocalCategories(languageCode: String): List<StoreCategory>

    /**
     * Retrieves a list of categories from the server.
     *
     * @return A category list from server.
     */
    suspend fun getCategoriesFromAPI(languageCode: String): List<StoreCategory>
}
