/*
 * Pairs a Firebase installation ID with its auth token, and either may be null.
 */
package unnamed

data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?
)
