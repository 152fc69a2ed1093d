/*
 * Declares subscription and dispatch for PrivateEvent. The two listener methods default to
 * wrapping a PlayerEventListener's onEvent as an action, so implementers supply only the
 * action-based methods and dispatchEvent.
 */
package com.bitmovin.player.core.events

import kotlin.reflect.KClass

internal interface EventSubscriber {
    fun addListenerForType(eventClass: Class<out PrivateEvent>, eventListener: PlayerEventListener) {
        addActionForType(eventClass.kotlin, eventListener::onEvent)
    }

    fun addListener(eventListener: PlayerEventListener) {
        addAction(eventListener::onEvent)
    }

    fun addActionForType(eventClass: KClass<out PrivateEvent>, action: (PrivateEvent) -> Unit)

    fun addAction(action: (PrivateEvent) -> Unit)

    fun dispatchEvent(eventArg: PrivateEvent)
}
