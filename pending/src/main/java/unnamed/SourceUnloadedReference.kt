/*
 * Forwards each Bitmovin source unloaded event to receiver.onSourceUnloaded, ignoring the event
 * itself.
 */
package unnamed

import com.bitmovin.player.api.event.SourceEvent

class SourceUnloadedReference(private val receiver: PlayerEventHandler) :
    (SourceEvent.Unloaded) -> Unit {
    override fun invoke(p0: SourceEvent.Unloaded) {
        receiver.onSourceUnloaded()
    }
}
