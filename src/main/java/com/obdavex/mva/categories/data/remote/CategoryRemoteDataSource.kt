/*
 * Declares a suspending fetch of store categories for one language code.
 */
package com.obdavex.mva.categories.data.remote

import com.obdavex.mva.database.entities.category.StoreCategory

interface CategoryRemoteDataSource {

  suspend fun getCategories(languageCode: String): List<StoreCategory>
}
