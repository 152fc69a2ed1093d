package unnamed

/**
 * code is required; message may be null.
 */
data class Message(
    val message: String?,
    val code: String,
)
