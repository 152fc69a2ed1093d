// Stand-in for the legacy Braze "Appboy" events (com.appboy) (not served on Maven Central): only the members this app calls.
// They wrap the served com.braze events.
package com.appboy.events

import com.appboy.models.cards.Card

fun interface IEventSubscriber<T> {
  fun trigger(event: T)
}

class ContentCardsUpdatedEvent internal constructor(event: com.braze.events.ContentCardsUpdatedEvent) {
  val allCards: List<Card> = event.allCards.map { Card.wrap(it) }
}

class FeedUpdatedEvent internal constructor(
  val feedCards: List<Card>?,
  val isFromOfflineStorage: Boolean,
  private val timestampSeconds: Long,
) {
  fun lastUpdatedInSecondsFromEpoch(): Long = timestampSeconds
}
