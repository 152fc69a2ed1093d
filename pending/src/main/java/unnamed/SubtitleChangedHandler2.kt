package unnamed

import com.bitmovin.player.api.event.SourceEvent

/** Forwards subtitle change events to the player event handler. */
class SubtitleChangedHandler2(val receiver: PlayerEventHandler) : (SourceEvent.SubtitleChanged) -> Unit {
    /**
     * The event is passed on unchanged, without filtering.
     */
    override fun invoke(it: SourceEvent.SubtitleChanged) { receiver.onSubtitleChanged(it) }
}
