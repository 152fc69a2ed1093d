/*
 * Declares the remote product lookups: the full list, one product by its id, or one by quest id.
 */
package com.obdavex.mva.quests.product.data.datasource.remote

import com.obdavex.mva.quests.product.domain.model.ProductModel

interface ProductRemoteDataSource {
  suspend fun getProducts(): List<ProductModel>
  suspend fun getProductById(id: Int): ProductModel
  suspend fun getProductByQuestId(questId: Int): ProductModel
}
