/*
 * Combines the remote and local product sources. Remote results are saved locally first, and then
 * the stored copy is read back and returned, so callers get the local version. Local-only reads
 * never touch the network.
 */
package com.obdavex.mva.quests.product.data.repository

import com.obdavex.mva.quests.product.data.datasource.local.ProductLocalDataSource
import com.obdavex.mva.quests.product.data.datasource.remote.ProductRemoteDataSource
import com.obdavex.mva.quests.product.domain.model.ProductModel

class ProductsRepositoryImpl(
  private var productRemoteDataSource: ProductRemoteDataSource,
  private  val productLocalDataSource: ProductLocalDataSource
) : ProductsRepository {

  override suspend fun getProductByQuestId(id: Int): ProductModel {
    productRemoteDataSource.getProductByQuestId(id).let {
      productLocalDataSource.saveProduct(it)
      // Reads back by the product's own id, not the quest id, and a missing row makes !! throw a
      // NullPointerException.
      return productLocalDataSource.getProductById(it.id)!!
    }
  }

  override suspend fun getProductFromAPI(id: Int): ProductModel {
    productRemoteDataSource.getProductById(id).let {
      productLocalDataSource.saveProduct(it)
      return productLocalDataSource.getProductById(id)!!

    }
  }

  override suspend fun getProductFromLocal(id:Int): ProductModel {
      return productLocalDataSource.getProductById(id)!!
  }
  suspend fun getProductsFromAPI(): List<ProductModel> {
    productRemoteDataSource.getProducts().let {
      // Clearing first means the local store holds only the latest remote list before that list is
      // returned.
      productLocalDataSource.clearProducts()
      it.forEach { entity ->
        productLocalDataSource.saveProduct(entity)
      }
      return productLocalDataSource.getProducts()
    }
  }
}
