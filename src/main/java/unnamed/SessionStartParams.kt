/*
 * Start-of-session parameters. Each instance draws a new random UUID session id unless one is
 * given, and mediaId, mediaSource and networkType have no defaults.
 */
package unnamed

import java.util.UUID

data class SessionStartParams(
    val sessionId: String = UUID.randomUUID().toString(),
    val playerVariant: String = "new",
    val playerMode: String = "normal",
    val mediaId: Long,
    val mediaType: String = "meditation",
    val mediaDurationMs: Long = 0L,
    val mediaSource: String,
    val networkType: String,
    val featureFlagNewPlayer: Boolean = true,
)
