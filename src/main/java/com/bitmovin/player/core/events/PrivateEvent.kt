/*
 * Base for internal events, stamped with wall-clock milliseconds at construction.
 */
package com.bitmovin.player.core.events

sealed class PrivateEvent {
    var timestamp = System.currentTimeMillis()
}
