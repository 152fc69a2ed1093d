package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Delayed visibility implementation
 *
 * The visibility logic is implemented in the following way:
 * - If less than 500ms passed since the [startTime], we wait for the rest of the initial 500ms ([delay]),
 * then set visible state for the whole duration of the [durationHolder].
 * - Once 500ms has passed, we take the [AlertDuration] that was passed and we deduce the time spent past the
 * initial delay. If there's some time left, we set visible state for that remaining time.
 * In both cases the visible state is set back to false at the end.
 */
internal suspend fun DelayedVisibilityEffect(
    durationHolder: AlertDuration,
    startTime: MutableLongState,
    visibleState: MutableState<Boolean>,
) {
    // Zero means not started. The first run stamps the start, and later runs reuse it, so elapsed
    // time always counts from that first run.
    if (startTime.longValue == 0L) {
        startTime.longValue = System.currentTimeMillis()
    }

    val elapsed = System.currentTimeMillis() - startTime.longValue
    val initialDelay = 500L

    when {
        // If less than initialDelay has passed since startTime, we wait for the rest of it before showing.
        elapsed < initialDelay -> {
            // Example: elapsed 200 waits 300ms, then shows for the full duration.
            delay(initialDelay - elapsed)
            visibleState.value = true
            delay(durationHolder.duration)
            visibleState.value = false
        }

        // If the time has been already passed and there is some time left, let's set it as current visibility.
        else -> {
            // Example: duration 3000 and elapsed 1500 give 3000 - (1500 - 500) = 2000ms visible. A
            // result of zero or less is never shown.
            val adjusted = durationHolder.duration - (elapsed - initialDelay)
            if (adjusted > 0L) {
                visibleState.value = true
                delay(adjusted)
            }
            visibleState.value = false
        }
    }
}
