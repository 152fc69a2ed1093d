/*
 * Function reference that passes each video playback quality change event to
 * PlayerEventHandler.onPlaybackQualityChanged, with the bound receiver as the handler.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent

import kotlin.jvm.internal.FunctionReferenceImpl

class PlaybackQualityChangedHandler(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : Function1<PlayerEvent.VideoPlaybackQualityChanged, Unit>,
    FunctionReferenceImpl(
        arity,
        flags,
        owner,
        receiver,
        name,
        signature
    ) {
    override fun invoke(p0: PlayerEvent.VideoPlaybackQualityChanged) {
        // The receiver must be a PlayerEventHandler, or the cast throws.
        PlayerEventHandler.onPlaybackQualityChanged(receiver as PlayerEventHandler, p0)
    }
}
