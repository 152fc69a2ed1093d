package unnamed

import com.bitmovin.player.api.event.PlayerEvent

internal class StallStartedHandler2(
    private val playerEventHandler: PlayerEventHandler,
) : (PlayerEvent.StallStarted) -> Unit {
    /**
     * The event's contents are ignored; every stall start gets the same handling.
     */
    override fun invoke(event: PlayerEvent.StallStarted) {
        playerEventHandler.handleStall()
    }
}
