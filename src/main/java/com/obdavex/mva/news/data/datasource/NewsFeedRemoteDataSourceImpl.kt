/*
 * Turns Appboy feed-update callbacks into a flow. Each collection subscribes a listener, asks
 * Appboy for cached cards and emits each mapped card list. When the collector stops, the listener
 * is removed.
 */
package com.obdavex.mva.news.data.datasource

import com.appboy.Appboy
import com.appboy.events.FeedUpdatedEvent
import com.appboy.events.IEventSubscriber
import common.news.data.remote.mapper.cards.toNewsFeedCards
import com.obdavex.mva.news.domain.model.NewsFeedCard
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.isActive

class NewsFeedRemoteDataSourceImpl(private val appBoy: Appboy) : NewsFeedRemoteDataSource {

  private val maxFeedTtlSeconds = 60

  override suspend fun getNewsFeedCards() = callbackFlow<List<NewsFeedCard>?> {
    // The feed time is in seconds, so it is scaled to milliseconds. For example, a feed updated at
    // 1000 s is stale once the clock passes 1,060,000 ms.
    val subscriber = IEventSubscriber<FeedUpdatedEvent> { it ->
      val isStale =
        (it.lastUpdatedInSecondsFromEpoch() + maxFeedTtlSeconds) * 1000 < System.currentTimeMillis()
      // Only a stale feed from offline storage triggers a refresh, whose result comes back as a
      // later event to this same subscriber.
      if (it.isFromOfflineStorage && isStale) {
        appBoy.requestFeedRefresh()
      }
      // A null feedCards is sent on as a null list.
      val cards = it.feedCards?.toNewsFeedCards()

      if (isActive) {
        trySend(cards)
      }
    }

    // add listener for updated feed events
    appBoy.subscribeToFeedUpdates(subscriber)

    // fetch the cards
    appBoy.requestFeedRefreshFromCache()

    // Keeps the flow open until collection ends, then unsubscribes so Appboy stops calling this
    // listener.
    awaitClose {
      appBoy.removeSingleSubscription(subscriber, FeedUpdatedEvent::class.java)
    }
  }
}
