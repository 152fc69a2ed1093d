/*
 * Defines local product storage: saving, fetching by id, listing, marking purchased and clearing
 * products, plus storing coming-soon quests and reading them by language.
 */
package com.obdavex.mva.quests.discover.data.datasource.local

import com.obdavex.mva.database.entities.quest.ComingSoonQuest
import com.obdavex.mva.quests.discover.domain.model.ProductModel

interface ProductLocalDataSource {
  suspend fun markProductPurchased(product: ProductModel)
  suspend fun getProducts(): List<ProductModel>
  suspend fun saveComingSoonQuests(quests: List<ComingSoonQuest>?)
  suspend fun clearProducts()
  suspend fun getComingSoonQuests(language: String): List<ComingSoonQuest>?
  suspend fun saveProduct(productModel: ProductModel): Long?
  suspend fun fetchProduct(productId: Int): ProductModel?
}
