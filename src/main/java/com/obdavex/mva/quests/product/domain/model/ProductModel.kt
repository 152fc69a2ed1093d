/*
 * Holds one product's data (settings, cost, status flags, image assets, discount rate, pages,
 * variants and promo variants) together with an optional quest and its start date, as a Parcelable
 * so it can be passed inside a Bundle.
 */
package com.obdavex.mva.quests.product.domain.model

import android.os.Parcelable
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.product.ProductCost
import com.obdavex.mva.database.entities.product.ProductPage
import com.obdavex.mva.database.entities.product.ProductSettings
import com.obdavex.mva.database.entities.product.ProductVariants
import com.obdavex.mva.database.entities.quest.Quest
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize builds the Parcelable code from the constructor properties. Only imageAsset,
 * featuredAsset and quest are var, so they alone can be reassigned after construction.
 */
@Parcelize
data class ProductModel(
  val settings: ProductSettings?,
  val id: Int,
  val questId: Int,
  val price: ProductCost?,
  val featured: Boolean,
  val redeemable: Boolean,
  val purchased: Boolean,
  var imageAsset: ImageAsset?,
  val discountRate: Float?,
  var featuredAsset: ImageAsset?,
  val pages: ArrayList<ProductPage>?,
  val variants: ArrayList<ProductVariants>?,
  val promoVariants: ArrayList<ProductVariants>?,
  var quest: Quest?,
  val quest_start_date: Date?
) : Parcelable
