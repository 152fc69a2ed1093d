/*
 * Ticks every interval milliseconds, setting remainingTime to the time left until endInstant,
 * clamped at zero so the loop can end.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Instant
import kotlinx.coroutines.delay

suspend fun CountdownLoop(
    interval: Long,
    endInstant: Instant?,
    remainingTime: MutableState<Duration>
) {

    // A starting value of zero skips the loop entirely. With a null endInstant, the loop ends
    // after one delay.
    while (remainingTime.value > Duration.ZERO) {
        delay(interval)

        // Without an end instant nothing is left to count down
        val remaining = if (endInstant != null) {
            val now = Clock.System.now()
            (endInstant - now).coerceAtLeast(Duration.ZERO)
        } else {
            Duration.ZERO
        }
        remainingTime.value = remaining

    }
}
