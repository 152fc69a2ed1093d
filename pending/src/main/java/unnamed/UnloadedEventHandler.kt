/*
 * Adapts the unloaded-event callback to PlayerEventHandler.onSourceUnloaded, ignoring the event
 * and passing only the stored receiver.
 */
package unnamed

import com.bitmovin.player.api.event.SourceEvent

class UnloadedEventHandler(private val receiver: PlayerEventHandler) :
    Function1<SourceEvent.Unloaded, Unit> {
    override fun invoke(p0: SourceEvent.Unloaded) {
        PlayerEventHandler.onSourceUnloaded(receiver)
    }
}
