/*
 * Function object that calls PlayerController.onTimeChanged for every TimeChanged event.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent

/**
 * Kotlin Class: TimeChangedFunction
 *
 * Params: com.bitmovin.player.api.event.PlayerEvent.TimeChanged
 * Return: kotlin.Unit
 */
private class TimeChangedFunction(private val receiver: PlayerController) :
    Function1<PlayerEvent.TimeChanged, Unit> {
  override fun invoke(event: PlayerEvent.TimeChanged) {
    // The event itself is dropped; only the call is forwarded.
    receiver.`onTimeChanged`()
  }
}
