/*
 * Advances elapsedState toward durationMillis about once a second from the realtime clock, then
 * calls onFinish. A changed duration resets progress to 0. A non-positive duration, a finished
 * timer or a stopped state returns at once without calling onFinish.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

internal suspend fun ElapsedTimer(
    lastDuration: MutableLongState,
    durationMillis: Long,
    elapsedState: MutableLongState,
    isRunning: Boolean,
    onFinish: () -> Unit,
) {
    if (lastDuration.longValue != durationMillis) {
        elapsedState.longValue = 0
        lastDuration.longValue = durationMillis
    }

    if (durationMillis <= 0L) return
    if (elapsedState.longValue >= durationMillis) return
    if (!isRunning) return

    val baseElapsed = elapsedState.longValue
    // Moving the start back by the saved elapsed time lets a paused timer resume where it stopped:
    // with 3000 ms saved, the first tick reads about 4000.
    val startRealtime = SystemClock.elapsedRealtime() - baseElapsed
    val totalDuration = durationMillis

    while (elapsedState.longValue < totalDuration) {
        delay(1000)
        val current = SystemClock.elapsedRealtime() - startRealtime
        elapsedState.longValue = if (current > totalDuration) totalDuration else current
    }

    onFinish()
}
