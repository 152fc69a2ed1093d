/*
 * Pairs a remote and a local data source. Methods that fetch from the network write the result to
 * local storage, then return a local read rather than the fetched object. Other reads use local
 * storage alone. A product is marked as purchased locally either directly or after a successful
 * remote check.
 */
package com.obdavex.mva.quests.discover.data.repository

import com.obdavex.mva.database.entities.quest.ComingSoonQuest
import com.obdavex.mva.model.quests.APIProductReceipt
import com.obdavex.mva.quests.discover.data.datasource.local.ProductLocalDataSource
import com.obdavex.mva.quests.discover.data.datasource.remote.ProductRemoteDataSource
import com.obdavex.mva.quests.discover.domain.model.ProductModel

class ProductsRepositoryImpl(
    private var productRemoteDataSource: ProductRemoteDataSource,
    private val productLocalDataSource: ProductLocalDataSource,
) : ProductsRepository {

    override suspend fun saveProduct(product: ProductModel) {
        productLocalDataSource.markProductPurchased(product)
    }

    override suspend fun getProductFromAPI(productId: Int): ProductModel? {
        val product = productRemoteDataSource.getProductById(productId)
        productLocalDataSource.saveProduct(product)
        return productLocalDataSource.fetchProduct(productId)
    }

    override suspend fun getProductByQuestId(questId: Int): ProductModel? {
        // A null remote result returns null before anything is written locally.
        val product = productRemoteDataSource.getProductByQuestId(questId) ?: return null
        productLocalDataSource.saveProduct(product)
        return productLocalDataSource.fetchProduct(product.id)
    }

    override suspend fun getComingSoonPrograms(languageCode: String?): List<ComingSoonQuest?>? {
        return productRemoteDataSource.getComingSoonPrograms(languageCode.orEmpty()).also {
            productLocalDataSource.saveComingSoonQuests(it)
        }.let {
            productLocalDataSource.getComingSoonQuests(languageCode.orEmpty())
        }
    }

    override suspend fun getComingSoonQuests(languageCode: String?): List<ComingSoonQuest?>? {
        return productLocalDataSource.getComingSoonQuests(languageCode.orEmpty())
    }

    override suspend fun getProductById(productId: Int): ProductModel? {
        return productLocalDataSource.fetchProduct(productId)
    }

    override suspend fun verifyPurchase(
        product: ProductModel,
        receipt: APIProductReceipt,
        questId: Long,
    ): Boolean {
        // The product is marked purchased only when the remote check returns true. The remote
        // result is returned either way.
        return productRemoteDataSource.verifyPurchase(receipt, questId).also {
            if (it) {
                productLocalDataSource.markProductPurchased(product)
            }
        }
    }

    /**
     * This method is not part of ProductsRepository, so callers need the concrete type. It clears
     * local products, saves each remote one, then reads all back.
     */
    suspend fun getProductsFromAPI(): MutableList<ProductModel>? {
        return productRemoteDataSource.getProducts().also {
            productLocalDataSource.clearProducts()
            it.forEach { productModel ->
                productLocalDataSource.saveProduct(productModel)
            }
        }.let {
            productLocalDataSource.getProducts().toMutableList()
        }
    }
}
