/*
 * Implements the helper by forwarding each call to the injected Braze instance.
 */
package com.obdavex.mva.core.braze

import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.obdavex.loginmodule.model.MVUserProfileDetails

class BrazeHelperImpl(private val braze: Braze) : BrazeHelper {
    override fun refreshContentCard() {
        braze.requestContentCardsRefresh()
    }

    override fun <T> removeBrazeCardSubscription(
        subscriber: IEventSubscriber<T>?,
        eventClass: Class<T>
    ) {
        braze.removeSingleSubscription(subscriber, eventClass)
    }

    override fun setCurrentUserProperties(user: MVUserProfileDetails) {
        // Switching user first makes currentUser refer to this uid, so the profile fields below
        // are set on that user; if currentUser is null, the fields are skipped.
        braze.changeUser(user.uid)
        braze.currentUser?.apply {
            this.setFirstName(user.firstName)
            this.setLastName(user.lastName)
            this.setEmail(user.email)
            this.setLanguage(user.lang)
        }
    }

    override fun setPushNotificationToken(token: String) {
        braze.registeredPushToken = token
    }

    override fun subscribeBrazeContentCards(
        subscriber: IEventSubscriber<ContentCardsUpdatedEvent>
    ) {
        braze.subscribeToContentCardsUpdates(subscriber)
        // Refreshing after subscribing means the subscriber is already registered when the
        // refreshed cards arrive.
        refreshContentCard()
    }
}
