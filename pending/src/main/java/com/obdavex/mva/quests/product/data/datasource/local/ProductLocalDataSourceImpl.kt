/*
 * Converts between stored product rows and ProductModel objects. Reads pass each row through
 * performEntityToModelMapping, which copies the scalar fields and then attaches two image assets
 * and the linked quest. Writes run the other way: both assets and the quest are stored first, then
 * the flattened product row. Both DAOs are nullable, so an absent DAO makes a call return null or
 * skip its step.
 */
package com.obdavex.mva.quests.product.data.datasource.local

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.core.imageasset.datasource.ImageAssetLocalDataSource
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.product.ProductCost
import com.obdavex.mva.database.entities.product.ProductEntity
import com.obdavex.mva.database.entities.product.ProductSettings
import com.obdavex.mva.database.entities.product.ProductsDao
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.product.domain.model.ProductModel

class ProductLocalDataSourceImpl(
  private val productsDao: ProductsDao?,
  private val questDao: Quest.IDao?,
  private val imageAssetDataSource: ImageAssetLocalDataSource
) : ProductLocalDataSource {

  /**
   * Makes up to three extra lookups per product: two image assets and one quest. A missing
   * currency becomes an empty string and a missing amount becomes 0.0.
   */
  private suspend fun performEntityToModelMapping(product: ProductEntity.Product): ProductModel {
    val productModel = ProductModel(
      settings = ProductSettings(product.color, product.salesPageURL),
      id = product.id,
      questId = product.questId,
      price = ProductCost(product.currency ?: "", product.amount ?: 0.0f),
      isFeatured = product.featured,
      isRedeemable = product.redeemable,
      isPurchased = product.purchased,
      discountRate = product.discountRate,
      pages = product.pages,
      variants = product.variants,
      promoVariants = product.promoVariants
    )
    val imageAsset = imageAssetDataSource.fetchImageAsset(product.imageAssetId)
    val featuredAsset = imageAssetDataSource.fetchImageAsset(product.featuredAssetId)
    productModel.imageAsset = imageAsset
    productModel.featuredAsset = featuredAsset
    val questId = product.questId
    productModel.quest = questDao?.getOneItemById(questId)
    return productModel
  }

  override suspend fun getProducts(): List<ProductModel> {
    // Rows are mapped one after another inside the suspending map lambda.
    return throwExceptionIfNull(productsDao?.getProducts()).map { product ->
      performEntityToModelMapping(product)
    }
  }

  override suspend fun saveProduct(model: ProductModel): Long? {
    val imageAsset = model.imageAsset
    // An asset is written even when the model has none; every field is then null and the id falls
    // back to 0.
    imageAssetDataSource.saveImageAsset(
      ImageAsset(
        imageAsset?.url,
        imageAsset?.thumbnailUrl,
        imageAsset?.name,
        imageAsset?.id ?: 0
      )
    )
    val featuredAsset = model.featuredAsset
    imageAssetDataSource.saveImageAsset(
      ImageAsset(
        featuredAsset?.url,
        featuredAsset?.thumbnailUrl,
        featuredAsset?.name,
        featuredAsset?.id ?: 0
      )
    )
    // The model's own quest object has its questType set to "discover" before it is added, so the
    // caller sees that change.
    model.quest?.let {
      it.questType = "discover"
      questDao?.addItemIfNotExists(it)
    }
    // Absent asset ids become 0, matching the saved assets above. Null lists become empty lists.
    val product = ProductEntity.Product(
      id = model.id,
      questId = model.questId,
      color = model.settings?.color,
      salesPageURL = model.settings?.salesPageURL,
      featured = model.isFeatured,
      redeemable = model.isRedeemable,
      purchased = model.isPurchased,
      discountRate = model.discountRate,
      currency = model.price?.currency,
      amount = model.price?.amount,
      imageAssetId = model.imageAsset?.id ?: 0,
      featuredAssetId = model.featuredAsset?.id ?: 0,
      pages = model.pages ?: ArrayList(),
      variants = model.variants ?: ArrayList(),
      promoVariants = model.promoVariants ?: ArrayList()
    )
    return productsDao?.addProduct(product)
  }

  override fun clearProducts(): Unit? {
    return productsDao?.clearProductEntity()
  }

  override suspend fun getProductById(id: Int): ProductModel? {
    // Returns null both when the DAO is absent and when no row matches the id.
    return productsDao?.getProductById(id)?.let { performEntityToModelMapping(it) }
  }
}
