package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Variant 0 runs the poll action every 3 seconds while the controller is
 * polling, then runs the stop action once polling has ended.
 * Variant 1 runs the controller's polling routine.
 */
internal class PollingLambda(
    val controller: PollingController,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> while (true) {
                // The flag is checked before every poll. If polling is already off, only the stop
                // action runs, and it runs once before returning.
                if (!controller.isPolling) {
                    (controller.stopAction as ControllerAction).invoke()
                    return
                }
                (controller.pollAction as ControllerAction).invoke()
                // The first poll runs at once. Later polls wait 3000 ms after the previous poll
                // finishes.
                delay(3000L)
            }
            else -> PollingController.runPolling(controller)
        }
    }
}
