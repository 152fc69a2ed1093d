/*
 * Emits the mixer player's position whenever it has moved 30000 or more from the last emitted
 * value, and otherwise waits 5000 ms before polling again. Reads run on the manager's main
 * dispatcher and give 0 when there is no player.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs

suspend fun FlowCollector<Long>.collectElapsed(mixerPlaybackManager: MixerPlaybackManager) {
    var lastReportedTime = 0L
    var player = Ref.LongRef()
    withContext(mixerPlaybackManager.mainDispatcher) {
        player.element = mixerPlaybackManager.getPlayer()?.currentPosition ?: 0L
    }
    while (true) {
        // abs lets a backward seek count too. The last value starts at 0, so a first read of 31000
        // emits at once, and a later seek back to 0 emits 0.
        if (abs(player.element - lastReportedTime) >= 30000L) {
            emit(player.element)
            lastReportedTime = player.element
        } else {
            delay(5000L)
        }
        player = Ref.LongRef()
        withContext(mixerPlaybackManager.mainDispatcher) {
            player.element = mixerPlaybackManager.getPlayer()?.currentPosition ?: 0L
        }
    }
}
