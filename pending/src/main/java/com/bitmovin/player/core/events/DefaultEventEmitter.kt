/*
 * Routes each emitted Event straight into the dispatch inherited from BaseEventEmitter.
 */
package com.bitmovin.player.core.events

import android.os.Handler
import com.bitmovin.player.api.event.Event

class DefaultEventEmitter(mainHandler: Handler) : GenericEventEmitter, BaseEventEmitter(mainHandler) {
    override fun emit(event: Event) {
        dispatchEvent(event)
    }
}
