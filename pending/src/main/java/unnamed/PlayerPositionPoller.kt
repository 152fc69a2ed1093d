package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

/**
 * Emits the player position each time it has moved by at least [threshold]; otherwise waits [pollDelay].
 */
class PlayerPositionPoller(
    val owner: PlayerHolder,
    val threshold: Long,
    val pollDelay: Long,
) {
    suspend operator fun invoke(collector: FlowCollector<Long>) {
        // Starting at 0 means a first position at least threshold from zero is emitted at once.
        var lastPosition = 0L
        while (true) {
            // With no player the position reads as 0.
            val position = owner.player?.currentPosition ?: 0L
            // abs makes backward seeks emit too: with threshold 1000, going from 5000 to 3900
            // emits.
            if (abs(position - lastPosition) >= threshold) {
                collector.emit(position)
                lastPosition = position
            } else {
                // Only the non-emitting branch waits. The loop ends only when the coroutine is
                // cancelled.
                delay(pollDelay)
            }
        }
    }
}
