/*
 * Returns a coroutine block that stores the primary player's current position in initialPosition,
 * or 0 when there is no primary player.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

fun positionUpdater(
    initialPosition: Ref.LongRef,
    playerHolder: PlayerHolder
): suspend CoroutineScope.() -> Unit = {
    initialPosition.element = playerHolder.primaryPlayer?.currentPosition ?: 0L
}
