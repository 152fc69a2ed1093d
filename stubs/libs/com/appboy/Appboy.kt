// Stand-in for the legacy Braze "Appboy" API (com.appboy) (not served on Maven Central): only the members this app calls.
// Handed on to the served com.braze SDK. The served SDK has no News Feed: a feed request delivers an
// empty feed.
package com.appboy

import android.content.Context
import com.appboy.events.ContentCardsUpdatedEvent
import com.appboy.events.FeedUpdatedEvent
import com.appboy.events.IEventSubscriber
import com.braze.Braze
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class Appboy private constructor(private val braze: Braze) {

  private val feedSubscribers = CopyOnWriteArrayList<IEventSubscriber<FeedUpdatedEvent>>()
  private val contentCardSubscribers =
    ConcurrentHashMap<IEventSubscriber<ContentCardsUpdatedEvent>, com.braze.events.IEventSubscriber<com.braze.events.ContentCardsUpdatedEvent>>()
  @Volatile private var lastFeedRefreshSeconds = 0L

  fun registerAppboyPushMessages(registrationId: String?) {
    braze.registeredPushToken = registrationId
  }

  fun subscribeToFeedUpdates(subscriber: IEventSubscriber<FeedUpdatedEvent>) {
    feedSubscribers += subscriber
  }

  fun requestFeedRefresh() {
    lastFeedRefreshSeconds = System.currentTimeMillis() / 1000
    publishFeed(fromOfflineStorage = false)
  }

  fun requestFeedRefreshFromCache() {
    publishFeed(fromOfflineStorage = true)
  }

  private fun publishFeed(fromOfflineStorage: Boolean) {
    val event = FeedUpdatedEvent(emptyList(), fromOfflineStorage, lastFeedRefreshSeconds)
    feedSubscribers.forEach { it.trigger(event) }
  }

  fun subscribeToContentCardsUpdates(subscriber: IEventSubscriber<ContentCardsUpdatedEvent>) {
    val brazeSubscriber = com.braze.events.IEventSubscriber<com.braze.events.ContentCardsUpdatedEvent> {
      subscriber.trigger(ContentCardsUpdatedEvent(it))
    }
    contentCardSubscribers[subscriber] = brazeSubscriber
    braze.subscribeToContentCardsUpdates(brazeSubscriber)
  }

  fun requestContentCardsRefresh(fromOfflineStorage: Boolean) {
    if (fromOfflineStorage) braze.requestContentCardsRefreshFromCache() else braze.requestContentCardsRefresh()
  }

  fun <T> removeSingleSubscription(subscriber: IEventSubscriber<T>, eventClass: Class<T>) {
    @Suppress("UNCHECKED_CAST")
    when (eventClass) {
      FeedUpdatedEvent::class.java -> feedSubscribers.remove(subscriber as IEventSubscriber<FeedUpdatedEvent>)
      ContentCardsUpdatedEvent::class.java -> contentCardSubscribers.remove(subscriber as IEventSubscriber<ContentCardsUpdatedEvent>)?.let {
        braze.removeSingleSubscription(it, com.braze.events.ContentCardsUpdatedEvent::class.java)
      }
    }
  }

  companion object {
    @Volatile private var instance: Appboy? = null

    @JvmStatic
    fun getInstance(context: Context?): Appboy = instance ?: synchronized(this) {
      instance ?: Appboy(Braze.getInstance(requireNotNull(context) { "context" })).also { instance = it }
    }
  }
}
