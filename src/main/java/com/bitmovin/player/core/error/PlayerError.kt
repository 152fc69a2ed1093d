/*
 * Sealed hierarchy that makes a player error event, or a source error event with its source id,
 * throwable.
 */
package com.bitmovin.player.core.error

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent

internal sealed class PlayerError : RuntimeException() {
    class PlayerEventError(val errorEvent: PlayerEvent.Error) : PlayerError()
    class SourceEventError(val sourceId: String, val errorEvent: SourceEvent.Error) : PlayerError()
}
