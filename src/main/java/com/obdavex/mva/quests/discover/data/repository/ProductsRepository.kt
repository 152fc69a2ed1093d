/*
 * Declares the product operations for quest discovery: loading products and coming-soon quest
 * lists, recording purchases and verifying a purchase receipt. Every call suspends, so callers
 * must run it inside a coroutine.
 */
package com.obdavex.mva.quests.discover.data.repository

import com.obdavex.mva.database.entities.quest.ComingSoonQuest
import com.obdavex.mva.model.quests.APIProductReceipt
import com.obdavex.mva.quests.discover.domain.model.ProductModel

interface ProductsRepository {

    suspend fun saveProduct(product: ProductModel)

    suspend fun getProductFromAPI(productId: Int): ProductModel?

    suspend fun getProductByQuestId(questId: Int): ProductModel?

    suspend fun getComingSoonPrograms(languageCode: String?): List<ComingSoonQuest?>?

    suspend fun getComingSoonQuests(languageCode: String?): List<ComingSoonQuest?>?

    suspend fun getProductById(productId: Int): ProductModel?

    suspend fun verifyPurchase(
        product: ProductModel,
        receipt: APIProductReceipt,
        questId: Long,
    ): Boolean
}
