/*
 * Pairs an action on a public Event with a removeAfterExecution flag.
 */
package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.Event

internal data class Subscription(
    val action: (Event) -> Unit,
    val removeAfterExecution: Boolean = false,
)
