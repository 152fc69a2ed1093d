/*
 * Logs a message and clears the receiver's isSourceLoading flag when the player reports that the
 * source has loaded.
 */
package unnamed

import com.bitmovin.player.api.event.SourceEvent

/**
 * Handles the source loaded player event.
 */
private class SourceLoadedHandler(
    private val receiver: PlayerEventHandler
) : (SourceEvent.Loaded) -> Unit {
    override fun invoke(event: SourceEvent.Loaded) {
        MVLogger.d("BitmovinPlayerAdapter", "On Source Loaded")
        receiver.isSourceLoading = false
    }
}
