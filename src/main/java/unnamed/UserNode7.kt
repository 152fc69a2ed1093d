/*
 * Immutable user record: id, blockedByMe and auth0UserId are required, and the other fields are
 * nullable.
 */
package unnamed

data class UserNode7(
    val id: String,
    val blockedByMe: Boolean,
    val firstName: String?,
    val lastName: String?,
    val avatar: String?,
    val auth0UserId: String,
    val profession: String?,
)
