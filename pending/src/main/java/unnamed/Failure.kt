package unnamed

/**
 * Failure result.
 */
data class Failure(val value: StreamError) : ChatResult()
