/*
 * Turns callback-based content-card updates into a flow: each collector subscribes and receives
 * cards whose "feed_type" extra matches the type.
 */
package com.obdavex.mva.core.braze

import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.isActive

internal class BrazeRemoteDataSourceImpl(
    private val braze: BrazeHelper
) : BrazeRemoteDataSource {

    override fun fetchContentCards(type: String): Flow<List<Card>> = callbackFlow {
        val subscriber = IEventSubscriber<ContentCardsUpdatedEvent> { event ->
            val cards = event.allCards.filter { card -> card.extras["feed_type"] == type }
            // The isActive check skips sending once the flow's scope is cancelled.
            if (isActive) {
                trySend(cards)
            }
        }
        braze.subscribeBrazeContentCards(subscriber)

        // Keeps the flow open until collection stops, then removes the subscriber so Braze stops
        // calling it.
        awaitClose {
            braze.removeBrazeCardSubscription(subscriber, ContentCardsUpdatedEvent::class.java)
        }
    }
}
