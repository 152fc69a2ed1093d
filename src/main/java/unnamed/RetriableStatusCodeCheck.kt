/*
 * Returns true only when the status code appears in retryableStatusCodes.
 */
package unnamed

import unnamed.RetryableStatusCodes.retryableStatusCodes

object RetriableStatusCodeCheck : (Int) -> Boolean {
    override operator fun invoke(statusCode: Int): Boolean = retryableStatusCodes.contains(statusCode)
}
