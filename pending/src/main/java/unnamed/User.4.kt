/*
 * Holds a user's id, optional names and avatar, and required auth0UserId.
 */
package unnamed

data class User(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val avatar: String?,
    val auth0UserId: String,
)
