/*
 * Tells whether a status code is in the shared retryable set.
 */
package unnamed

import unnamed.RetryableStatusCodes.retryableStatusCodes

internal object EventsRetriableStatusCodeFilter : (Int) -> Boolean {

    override fun invoke(statusCode: Int): Boolean {
        return retryableStatusCodes.contains(statusCode)
    }

}
