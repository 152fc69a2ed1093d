/*
 * Maps Braze content cards into feature banners for the today section, picking the card id by the
 * square flag and keeping only image-only cards.
 */
package com.obdavex.mva.today.data.repository

import com.braze.models.cards.ImageOnlyCard
import com.obdavex.mva.core.braze.BrazeRemoteDataSource
import com.obdavex.mva.today.domain.model.FeatureBannerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FeatureBannerRepositoryImpl(
    private val remote: BrazeRemoteDataSource
) : FeatureBannerRepository {
    override fun fetchBanners(square: Boolean): Flow<List<FeatureBannerModel>> {
        val cardId = if (square) "featured_banners_today_square"
        else "featured_banners_today"

        return remote.fetchContentCards(cardId).map { cards ->
            cards.mapIndexedNotNull { index, card ->
                when (card) {    //braze image type content card only
                    is ImageOnlyCard -> FeatureBannerModel(
                        pos = index + 1,
                        url = card.url ?: "",
                        coverUrl = card.imageUrl)

                    else -> null
                }
            }
        }
    }
}
