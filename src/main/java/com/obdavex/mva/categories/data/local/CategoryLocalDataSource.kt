/*
 * Declares local access to store categories per language code: a one-shot read, an observable
 * stream and a bulk insert.
 */
package com.obdavex.mva.categories.data.local

import com.obdavex.mva.database.entities.category.StoreCategory
import kotlinx.coroutines.flow.Flow

interface CategoryLocalDataSource {

  fun getCategories(languageCode: String): List<StoreCategory>

  fun addCategories(categories: List<StoreCategory>)

  fun getCategoriesFlow(languageCode: String): Flow<List<StoreCategory>>
}
