/*
 * Turns Braze content cards into FeatureBannerModel. Banner-image cards keep their image and click
 * URLs, and any other card type becomes a model with both fields null.
 */
package com.obdavex.mva.today.domain.mapper

import com.appboy.models.cards.BannerImageCard
import com.appboy.models.cards.Card
import com.obdavex.mva.today.domain.model.FeatureBannerModel

fun BannerImageCard.brazeCardToBannerModel(): FeatureBannerModel {
   return FeatureBannerModel(
      imageUrl = imageUrl,
      url = url,
   )
}

private fun emptyBannerCard(): FeatureBannerModel = FeatureBannerModel(null, null)

fun Card.toFeatureBannersCard() =
   if (this is BannerImageCard) {
      brazeCardToBannerModel()
   } else {
      emptyBannerCard()
   }
