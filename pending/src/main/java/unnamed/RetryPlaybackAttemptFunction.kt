/*
 * Function object that passes each RetryPlaybackAttempt event unchanged to
 * PlayerController.onRetryPlaybackAttempt.
 */
package unnamed

import com.bitmovin.player.api.event.SourceEvent

/**
 * Kotlin Class: RetryPlaybackAttemptFunction
 *
 * Params: com.bitmovin.player.api.event.SourceEvent.RetryPlaybackAttempt
 * Return: kotlin.Unit
 */
private class RetryPlaybackAttemptFunction(private val receiver: PlayerController) :
    Function1<SourceEvent.RetryPlaybackAttempt, Unit> {
  override fun invoke(attempt: SourceEvent.RetryPlaybackAttempt) {
    receiver.`onRetryPlaybackAttempt`(attempt)
  }
}
