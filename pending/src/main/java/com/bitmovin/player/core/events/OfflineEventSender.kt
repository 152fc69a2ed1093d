/*
 * Routes each emitted OfflineEvent straight into the dispatch inherited from BaseEventEmitter.
 */
package com.bitmovin.player.core.events

import android.os.Handler
import com.bitmovin.player.api.event.OfflineEvent

internal open class OfflineEventSender(mainHandler: Handler) : OfflineEventEmitter, BaseEventEmitter(mainHandler) {
    override fun emit(event: OfflineEvent) {
        dispatchEvent(event)
    }
}
