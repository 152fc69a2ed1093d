/*
 * Turns content-card updates into a Flow of featured-banner lists. Each collector subscribes its
 * own listener and then requests a refresh. Every update event emits a new list, and the listener
 * is removed when collection stops.
 */
package com.obdavex.mva.today.data.datasource.remote

import com.appboy.Appboy
import com.appboy.events.ContentCardsUpdatedEvent
import com.appboy.events.IEventSubscriber
import com.appboy.models.cards.BannerImageCard
import com.obdavex.mva.today.domain.model.FeatureBannerModel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive

class FeatureBannerRemoteDataSourceImpl(private val appBoy: Appboy) : FeatureBannerRemoteDataSource {
  override suspend fun fetchBanners(): Flow<List<FeatureBannerModel>> = callbackFlow {
    val subscriber = IEventSubscriber<ContentCardsUpdatedEvent> {
      val featuredBanners =
        it.allCards.mapNotNull { card ->
          return@mapNotNull if (card.extras["feed_type"] == "featured_banners_today") {
            return@mapNotNull if (card is BannerImageCard) {
              FeatureBannerModel(card.imageUrl, card.url)
            } else {
              FeatureBannerModel(null, null)
            }
          } else {
            null
          }
        }
      // Skips sending once the flow's scope has been cancelled.
      if (isActive) offer(featuredBanners)
    }
    appBoy.subscribeToContentCardsUpdates(subscriber)
    // The subscriber is registered first, so the update from this refresh is not missed.
    appBoy.requestContentCardsRefresh(false)
    // Keeps the flow open until the collector cancels.
    awaitClose {
      appBoy.removeSingleSubscription(subscriber, ContentCardsUpdatedEvent::class.java)
    }
  }
}
