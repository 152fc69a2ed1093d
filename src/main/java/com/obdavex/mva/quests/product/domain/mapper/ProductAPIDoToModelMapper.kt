/*
 * Converts products from the API response type into ProductModel field by field, with a list
 * overload that maps each element through the single-item converter.
 */
package com.obdavex.mva.quests.product.domain.mapper

import com.obdavex.mva.quests.product.data.api.ProductsAPI
import com.obdavex.mva.quests.product.domain.model.ProductModel

@JvmName("apiToModelList")
fun List<ProductsAPI.ProductsAPIDO.ProductAPI>.map(): List<ProductModel> {
  // Inside, map resolves to the standard library List.map with a lambda, not to this parameterless
  // extension, so there is no recursion; an empty list gives an empty list.
  return map {
    it.map()
  }
}

@JvmName("apiToModelMap")
fun ProductsAPI.ProductsAPIDO.ProductAPI.map(): ProductModel {
  return ProductModel(
      settings = settings,
      id = id,
      questId = questId,
      price = price,
      featured = featured,
      redeemable = redeemable,
      purchased = purchased,
      imageAsset = imageAsset,
      discountRate = discountRate,
      featuredAsset = featuredAsset,
      pages = pages,
      variants = variants,
      promoVariants = promoVariants,
      quest = quest,
      quest_start_date = quest_start_date
  )
}
