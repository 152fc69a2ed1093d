/*
 * Wraps performRetry as a suspend lambda with a CoroutineScope receiver.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun RetryController.scheduledSuspendAction(): suspend CoroutineScope.() -> Unit = {
    performRetry()
}
