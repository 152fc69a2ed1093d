package unnamed

/**
 * Specifies parameters that the ad requires.
 */
data class AdParameters(
    val xmlEncoded: Boolean?,
    val metadata: String
)
