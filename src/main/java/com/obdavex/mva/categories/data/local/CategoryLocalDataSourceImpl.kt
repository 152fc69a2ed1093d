/*
 * Forwards each call to a nullable StoreCategoryDao through a safe call. If the DAO is absent, the
 * call yields null, which is passed to throwExceptionIfNull.
 */
package com.obdavex.mva.categories.data.local

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.category.StoreCategory
import com.obdavex.mva.database.entities.category.StoreCategoryDao
import kotlinx.coroutines.flow.Flow

internal class CategoryLocalDataSourceImpl(
  private val storeCategoryDao: StoreCategoryDao?,
) : CategoryLocalDataSource {

  override fun getCategories(languageCode: String): List<StoreCategory> {
    return storeCategoryDao?.getAllItems(languageCode).throwExceptionIfNull()
  }

  override fun addCategories(categories: List<StoreCategory>) {
    // The forwarded value is never returned, so this call has an effect only through the DAO
    // insert and the null check.
    storeCategoryDao?.addCategories(categories).throwExceptionIfNull()
  }

  override fun getCategoriesFlow(languageCode: String): Flow<List<StoreCategory>> {
    return storeCategoryDao?.getAllItemsFlow(languageCode).throwExceptionIfNull()
  }
}
