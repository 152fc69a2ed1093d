/*
 * Turns Braze content-card updates into a Flow. Each collector registers its own callback that
 * forwards every update with trySend, and that same callback is unsubscribed when collection
 * stops.
 */
package com.obdavex.mva.today.data.repository

import com.obdavex.mva.core.braze.BrazeHelper
import com.obdavex.mva.news.announcements.data.datasource.ContentCardsCallback
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class FeatureBannerRemoteDataSourceImpl(
  private val braze: BrazeHelper,
) : FeatureBannerRemoteDataSource {
  override fun fetchBanners(): Flow<Any?> = callbackFlow {
    val cardsUpdateListener = ContentCardsCallback(::trySend)
    braze.subscribeBrazeContentCards(cardsUpdateListener)

    // Suspends until the collector cancels, keeping the subscription alive only for that long.
    awaitClose {
      braze.unsubscribeContentCards(cardsUpdateListener)
    }
  }
}
