/*
 * Holds one error occurrence with its codes, optional attributes and whether it was rate limited.
 */
package unnamed

internal data class CrashMetadata(
    val occurrenceId: String,
    val errorCode: String,
    val errorType: String,
    val errorDescription: String?,
    val userAttributes: Map<String, String?>?,
    val rateLimited: Boolean
)
