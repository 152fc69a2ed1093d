/*
 * Declares the suspend calls for fetching products and coming-soon quests and for verifying
 * purchases remotely. Only getProductByQuestId and getComingSoonPrograms may return null.
 */
package com.obdavex.mva.quests.discover.data.datasource.remote

import com.obdavex.mva.database.entities.quest.ComingSoonQuest
import com.obdavex.mva.model.quests.APIProductReceipt
import com.obdavex.mva.quests.discover.domain.model.ProductModel

interface ProductRemoteDataSource {
  suspend fun getProducts(): List<ProductModel>

  suspend fun getProductByQuestId(questId: Int): ProductModel?

  suspend fun getComingSoonPrograms(languageCode: String): List<ComingSoonQuest>?

  suspend fun verifyPurchase(receipt: APIProductReceipt?, questId: Long): Boolean

  suspend fun getProductById(productId: Int): ProductModel
}
