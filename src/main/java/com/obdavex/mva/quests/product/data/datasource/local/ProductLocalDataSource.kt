/*
 * Declares local product storage: list, save, clear and fetch by id, all suspending except clear.
 */
package com.obdavex.mva.quests.product.data.datasource.local

import com.obdavex.mva.quests.product.domain.model.ProductModel

interface ProductLocalDataSource {
  suspend fun getProducts(): List<ProductModel>
  suspend fun saveProduct(model: ProductModel): Long?
  fun clearProducts(): Unit?
  suspend fun getProductById(id: Int): ProductModel?
}
