/*
 * Sends a purchase request for productId as soon as a subclass is constructed, and reports the
 * result through purchaseSuccess or purchaseFailed, which subclasses supply. When the response
 * carries add_purchase, it queues background updates that mark the product purchased and its quest
 * available in the local database, then posts a finished-calls bus event with that result.
 */
package com.obdavex.mva.quests.sales.data.api

import com.obdavex.core.busEvents.BusEventManager
import com.obdavex.mva.common.extensions.TaskExecutor
import com.obdavex.mva.common.extensions.createQuestRequest
import com.obdavex.mva.controller.network.APIUtils
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.model.quests.ProductPurchaseDataModel
import com.obdavex.mva.quests.data.api.QuestAPI
import com.obdavex.mva.quests.product.domain.model.ProductModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal abstract class ProductPurchaseAPI(
  productId: String,
  questId: Long,
  product: ProductModel,
) {

  abstract fun purchaseFailed()
  abstract fun purchaseSuccess()

  init {
    val apiInterface = APIUtils.getGraphQL().create(QuestAPI::class.java)
    val call = apiInterface.addProductPurchase(
        createQuestRequest(6,
            productId))
    call.enqueue(object : Callback<ProductPurchaseDataModel> {
      override fun onResponse(call: Call<ProductPurchaseDataModel>,
        response: Response<ProductPurchaseDataModel>) {
        // Success needs the body, its data and add_purchase all non-null; a response missing any
        // of them only calls purchaseFailed and posts no bus event.
        if (null != response.body() && null != response.body()?.data && null != response.body()?.data?.add_purchase) {
          purchaseSuccess()
          updateProductPurchased(product.id)
          updateQuestPurchased(product)
          BusEventManager.sendEventFinishedCalls(
            5, questId, true, response.body()!!.data!!.add_purchase)
        } else {
          purchaseFailed()
        }
      }

      override fun onFailure(call: Call<ProductPurchaseDataModel>, t: Throwable) {
        purchaseFailed()
        // A transport failure posts the bus event with false and no payload.
        BusEventManager.sendEventFinishedCalls(5, questId, false, null)
      }
    })
  }

  private fun updateProductPurchased(productId: Int) {
    try {
      // The try covers building and submitting the Runnable; the DAO call runs later on
      // TaskExecutor, and a null AppDatabase instance skips it.
      val task = Runnable {
        val dao = AppDatabase.getInstance()?.productsDao()
        dao?.updateProductPurchased(productId)
      }
      TaskExecutor.executeTask(task)
    } catch (e: Throwable) {
      e.printStackTrace()
    }
  }

  private fun updateQuestPurchased(product: ProductModel) {
    try {
      val task = Runnable {
        val dao = AppDatabase.getInstance()?.questsDao()
        dao?.updateQuestAndType(product.quest!!, "available")
      }
      TaskExecutor.executeTask(task)
    } catch (e: Throwable) {
      e.printStackTrace()
    }
  }
}
