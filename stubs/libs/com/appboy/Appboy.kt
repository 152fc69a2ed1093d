// Stand-in for the legacy Braze "Appboy" API (com.appboy) (not served on Maven Central): only the members this app calls.
// Handed on to the served com.braze SDK. The served SDK has no News Feed: a feed request delivers an
// empty feed.
package com.appboy

import android.app.Activity
import android.content.Context
import com.appboy.configuration.AppboyConfig
import com.appboy.models.outgoing.AppboyProperties
import com.appboy.events.ContentCardsUpdatedEvent
import com.appboy.events.FeedUpdatedEvent
import com.appboy.events.IEventSubscriber
import com.braze.Braze
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class Appboy private constructor(private val braze: Braze) : IAppboy {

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

  override fun changeUser(userId: String?) {
    braze.changeUser(userId)
  }

  override fun openSession(activity: Activity) {
    braze.openSession(activity)
  }

  override fun closeSession(activity: Activity) {
    braze.closeSession(activity)
  }

  override fun getCurrentUser(): AppboyUser? = braze.currentUser?.let { AppboyUser(it) }

  override fun logCustomEvent(eventName: String?) {
    braze.logCustomEvent(eventName)
  }

  override fun logCustomEvent(eventName: String?, properties: AppboyProperties?) {
    braze.logCustomEvent(eventName, properties?.properties)
  }

  override fun logPurchase(productId: String?, currencyCode: String?, price: BigDecimal?) {
    braze.logPurchase(productId, currencyCode, price)
  }

  override fun logPurchase(productId: String?, currencyCode: String?, price: BigDecimal?, properties: AppboyProperties?) {
    braze.logPurchase(productId, currencyCode, price, properties?.properties)
  }

  override fun requestImmediateDataFlush() {
    braze.requestImmediateDataFlush()
  }

  companion object {
    @Volatile private var instance: Appboy? = null

    @JvmStatic
    fun configure(context: Context, config: AppboyConfig): Boolean = Braze.configure(context, config.brazeConfig)

    @JvmStatic
    fun getInstance(context: Context?): Appboy = instance ?: synchronized(this) {
      instance ?: Appboy(Braze.getInstance(requireNotNull(context) { "context" })).also { instance = it }
    }
  }
}
