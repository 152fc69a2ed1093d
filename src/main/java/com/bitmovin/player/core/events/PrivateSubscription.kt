/*
 * Pairs an action on a PrivateEvent with a removeAfterExecution flag.
 */
package com.bitmovin.player.core.events

internal data class PrivateSubscription(
    val action: (PrivateEvent) -> Unit,
    val removeAfterExecution: Boolean = false,
)
