/*
 * Fetches products from ProductsAPI, checks each HTTP response, and maps the nested response data
 * into domain ProductModel values. Any unsuccessful response becomes an HttpException.
 */
package com.obdavex.mva.quests.product.data.datasource.remote

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.quests.product.data.api.ProductsAPI
import com.obdavex.mva.quests.product.domain.model.ProductModel
import mapping.toDomain
import network.toRequestBody
import retrofit2.HttpException

class ProductRemoteDataSourceImpl(
    private val productsAPI: ProductsAPI,
) : ProductRemoteDataSource {

  override suspend fun getProductByQuestId(questId: Int): ProductModel {
    // A null response from fetchProduct skips the let block, so the elvis branch throws a plain
    // Exception.
    return productsAPI.fetchProduct(questId.toRequestBody(16))?.let {
      if (it.isSuccessful) {
        // The untyped body is cast to the single-product wrapper, and the payload sits two data
        // levels deep.
        val body = it.body() as ProductsAPI.ProductsAPIDO.ProductModel
        body.data.data.toDomain()
      } else throw HttpException(it)
    } ?: throw Exception()
  }

  override suspend fun getProducts(): List<ProductModel> {
    return throwExceptionIfNull(productsAPI.fetchProducts("products".toRequestBody(5))).let {
      if (it.isSuccessful) {
        val body = it.body() as ProductsAPI.ProductsAPIDO.ProductsModel
        // Each returned item is mapped on its own, which keeps the list order.
        body.data.data.map { item -> item.toDomain() }
      } else throw HttpException(it)
    }
  }

  override suspend fun getProductById(id: Int): ProductModel {
    return throwExceptionIfNull(productsAPI.fetchProduct(id.toRequestBody(15))).let {
      if (it.isSuccessful) {
        val body = it.body() as ProductsAPI.ProductsAPIDO.ProductModel
        body.data.data.toDomain()
      } else throw HttpException(it)
    }
  }
}
