/*
 * Declares the Braze operations the app uses: refreshing and subscribing to content cards,
 * removing a subscription, and setting the current user's profile and push token.
 */
package com.obdavex.mva.core.braze

import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.obdavex.loginmodule.model.MVUserProfileDetails

interface BrazeHelper {
    fun refreshContentCard()

    fun <T> removeBrazeCardSubscription(
        subscriber: IEventSubscriber<T>?,
        eventClass: Class<T>
    )

    fun setCurrentUserProperties(user: MVUserProfileDetails)

    fun setPushNotificationToken(token: String)

    fun subscribeBrazeContentCards(subscriber: IEventSubscriber<ContentCardsUpdatedEvent>)
}
