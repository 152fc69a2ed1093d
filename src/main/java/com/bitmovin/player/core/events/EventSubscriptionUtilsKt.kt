/*
 * Helpers over maps keyed by event class: finding the entries whose subscriptions hold a given
 * action, looking up holders or lists, and choosing which subscriptions receive an event.
 */
package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.Event
import kotlin.reflect.KClass

/**
 * Matches by action equality in both the internal and external lists, so an action subscribed
 * under two event classes yields two pairs.
 */
internal fun Map<KClass<*>, SubscriptionHolder>.getHolderEntriesForAction(action: (Event) -> Unit): List<Pair<KClass<*>, SubscriptionHolder>> =
    entries.filter { (_, value) ->
        value.internal.any { it.action == action } || value.external.any { it.action == action }
    }.map { it.toPair() }

internal fun Map<KClass<*>, List<PrivateSubscription>>.getSubscriptionEntriesForAction(action: (PrivateEvent) -> Unit) =
    entries.filter { (_, value) ->
        value.any { it.action == action }
    }.map { it.toPair() }

internal fun Event.getEventClass() = this::class

internal fun PrivateEvent.getEventClass() = this::class

internal fun Map<KClass<*>, SubscriptionHolder>.getSubscriptionHolder(eventClass: KClass<*>) =
    this[eventClass]

/**
 * An unknown class gives an empty list rather than null.
 */
internal fun Map<KClass<*>, List<PrivateSubscription>>.getSubscriptionList(eventClass: KClass<*>) =
    this[eventClass] ?: emptyList()

/**
 * Only the event's exact runtime class is looked up, so subscribers to a superclass get nothing
 * here. If every filter accepts the class (an empty filter list accepts all), external then
 * internal subscriptions are returned; otherwise only external ones. No holder gives an empty
 * list.
 */
internal fun Map<KClass<*>, SubscriptionHolder>.resolveEventListeners(event: Event, propagationClassFilter: List<(KClass<*>) -> Boolean>): List<Subscription> {
    var eventClassesToInclude: List<Subscription> = emptyList()

    val eventClass = event.getEventClass()

    val subscriptionHolder = getSubscriptionHolder(eventClass)
    if (subscriptionHolder != null) {
        eventClassesToInclude = if (propagationClassFilter.all { it(eventClass) }) {
            subscriptionHolder.external + subscriptionHolder.internal
        } else {
            if (subscriptionHolder.internal.isNotEmpty()) {
                // Internal subscribers are left out when the propagation filter rejects the event class
                eventClass.simpleName
                subscriptionHolder.internal.size
            }
            subscriptionHolder.external.toList()
        }
    }
    return eventClassesToInclude
}
