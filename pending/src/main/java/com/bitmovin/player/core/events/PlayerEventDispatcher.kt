/*
 * Routes each emitted player Event straight into the dispatch inherited from BaseEventEmitter; the
 * class is open for subclassing.
 */
package com.bitmovin.player.core.events

import android.os.Handler
import com.bitmovin.player.api.event.Event

internal open class PlayerEventDispatcher(mainHandler: Handler) : PlayerEventEmitter, BaseEventEmitter(mainHandler) {
    override fun emit(event: Event) {
        dispatchEvent(event)
    }
}
