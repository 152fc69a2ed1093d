/*
 * Subscriptions for one event class, split into internal and external mutable lists.
 */
package com.bitmovin.player.core.events

internal data class SubscriptionHolder(
    val internal: MutableList<Subscription>,
    val external: MutableList<Subscription>,
)
