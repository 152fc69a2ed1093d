/*
 * Adapts a function that takes dropped-video-frames player events by forwarding each event to the
 * receiver's onDroppedVideoFrames.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent

class DroppedFramesHandler(private val receiver: PlayerEventHandler) : (PlayerEvent.DroppedVideoFrames) -> Unit {
    override fun invoke(event: PlayerEvent.DroppedVideoFrames) {
        receiver.onDroppedVideoFrames(event)
    }
}
