/*
 * Declares product lookups by quest id or product id, either fetched remotely or read only from
 * local storage.
 */
package com.obdavex.mva.quests.product.data.repository

import com.obdavex.mva.quests.product.domain.model.ProductModel

interface ProductsRepository {
  suspend fun getProductByQuestId(id: Int): ProductModel
  suspend fun getProductFromAPI(id: Int): ProductModel
  suspend fun getProductFromLocal(id: Int): ProductModel
}
