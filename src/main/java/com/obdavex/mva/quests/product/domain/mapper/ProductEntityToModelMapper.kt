/*
 * Builds a ProductModel from a stored ProductEntity.Product, regrouping its flat color, URL,
 * currency and amount fields into nested settings and price objects.
 */
package com.obdavex.mva.quests.product.domain.mapper

import com.obdavex.mva.database.entities.product.ProductCost
import com.obdavex.mva.database.entities.product.ProductEntity
import com.obdavex.mva.database.entities.product.ProductSettings
import com.obdavex.mva.quests.product.domain.model.ProductModel

@JvmName("entityToModelMap")
fun ProductEntity.Product.map(): ProductModel {
  // A null currency becomes an empty string and a null amount becomes 0f, so a row with both null
  // yields ProductCost("", 0f); image, featured asset, quest and start date are always set to null
  // here.
  return ProductModel(
      settings = ProductSettings(
          color = color,
          salesPageURL = salesPageURL
      ),
      id = id,
      questId = questId,
      price = ProductCost(
          currency = currency ?: "",
          amount = amount ?: 0f
      ),
      featured = featured,
      redeemable = redeemable,
      purchased = purchased,
      imageAsset = null,
      discountRate = discountRate,
      featuredAsset = null,
      pages = pages,
      variants = variants,
      promoVariants = promoVariants,
      quest = null,
      quest_start_date = null
  )
}
