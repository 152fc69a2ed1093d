/*
 * Wraps a StreamError so it can be returned as an ApiResponse.
 */
package unnamed

public data class FlagMessageError(
    val streamError: StreamError,
) : ApiResponse()
