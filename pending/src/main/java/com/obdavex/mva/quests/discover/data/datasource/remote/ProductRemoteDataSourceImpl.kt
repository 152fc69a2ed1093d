/*
 * Implements the remote product source on top of ProductsAPI. Each method builds a request body
 * with AppLogger.requestBody, calls one endpoint inside with(productsAPI), and turns the Retrofit
 * response into app objects. Successful product responses are cast to the matching ProductsAPIDO
 * wrapper and mapped with toProductModel. Unsuccessful product responses are thrown as
 * HttpException, while verifyPurchase reports failure as false. Coming-soon quests have their
 * categories narrowed to the store type before being copied into ComingSoonQuest entities.
 */
package com.obdavex.mva.quests.discover.data.datasource.remote

import com.obdavex.mva.common.utils.AppLogger
import com.obdavex.mva.database.entities.quest.ComingSoonQuest
import com.obdavex.mva.model.quests.APIProductReceipt
import com.obdavex.mva.quests.discover.data.api.ProductsAPI
import com.obdavex.mva.quests.discover.domain.model.ProductModel
import core.mapping.products.remote.toProductModel
import retrofit2.HttpException

class ProductRemoteDataSourceImpl(private val productsAPI: ProductsAPI) :
  ProductRemoteDataSource {

  override suspend fun getProducts(): List<ProductModel> = with(productsAPI) {
    val requestBody = AppLogger.requestBody(5, "products")

    val response = getProductsData(requestBody)

    AppLogger.checkResult(response)

    if (AppLogger.isSuccessful(response)) {
      // The body is cast to ProductsModel without a check, so a null body or one of another type
      // makes this cast throw.
      return (response.body() as ProductsAPI.ProductsAPIDO.ProductsModel).data.products.map {
        it.toProductModel()
      }
    }

    throw HttpException(response)
  }

  override suspend fun getProductByQuestId(questId: Int): ProductModel? {
    with(productsAPI) {
      val requestBody = AppLogger.requestBody<Int>(16, questId)
      // A null response skips the let block and reaches the elvis branch, which throws a plain
      // Exception instead of returning null.
      getProductById(requestBody)?.let { response ->
        if (AppLogger.isSuccessful(response)) {
          return (response.body() as ProductsAPI.ProductsAPIDO.ProductModel).data.product.toProductModel()
        }
        throw HttpException(response)
      }
        ?: throw Exception()
    }
  }

  override suspend fun getComingSoonPrograms(languageCode: String): List<ComingSoonQuest>? {
    with(productsAPI) {
      val requestBody = AppLogger.requestBody<String>(14, languageCode)
      val response = getComingSoonPrograms(requestBody)
      AppLogger.checkResult(response)
      val quests = AppLogger.body(response).data?.quests
      // Keep only the store categories of each quest
      quests?.forEach {
        // A null categories list stays null. Otherwise the filtered list is copied into a new
        // ArrayList, so [store, other] becomes [store].
        it.categories =
          it.categories?.filter { categories -> categories.type == STORE_TYPE }
            ?.let { result -> ArrayList(result) }
      }
      // A null quests list makes the whole result null. A null description or settings.language
      // becomes an empty string.
      return quests?.map { result ->
        ComingSoonQuest(
          id = result.id,
          categories = result.categories,
          coverAsset = result.coverAsset,
          description = result.description ?: "",
          name = result.name,
          author = result.author,
          language = result.settings.language ?: ""
        )
      }
    }
  }

  override suspend fun verifyPurchase(
    receipt: APIProductReceipt?,
    questId: Long
  ): Boolean {
    with(productsAPI) {
      // A null receipt is replaced by a default APIProductReceipt, so a request is still sent.
      val requestBody = AppLogger.requestBody<APIProductReceipt>(7, receipt ?: APIProductReceipt())
      val response = receiptVerify(requestBody)
      if (!AppLogger.isSuccessful(response)) {
        return false
      }
      val verifiedReceipt = response?.body()?.data?.verifyIapReceipt
      // A successful status alone is not enough: the body must also carry a verifyIapReceipt
      // value.
      return verifiedReceipt != null
    }
  }

  override suspend fun getProductById(productId: Int): ProductModel {
    with(productsAPI) {
      val requestBody = AppLogger.requestBody<Int>(15, productId)
      val response = getProductById(requestBody)

      AppLogger.checkResult(response)

      if (AppLogger.isSuccessful(response)) {
        return (response.body() as ProductsAPI.ProductsAPIDO.ProductModel).data.product.toProductModel()
      }

      throw HttpException(response)
    }
  }

  companion object {
    /**
     * getComingSoonPrograms compares category types against this with ==, so the match is
     * case-sensitive.
     */
    private const val STORE_TYPE = "store"
  }
}
