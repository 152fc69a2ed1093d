/*
 * Waits 1.5 s for variants 0 and 1, 0.3 s otherwise, then acts.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun delayedAction2(action: () -> Unit, variant: Int) {
    when(variant){
        0,
        1 -> delay(1500)
        else -> delay(300)
    }
    action()
}
