/*
 * A kind of AccessChecker holding a network error, possibly null.
 */
package unnamed

data class UnrecoverableError(
    val error: NetworkError3?,
) : AccessChecker()
