/*
 * One network member: seven non-null strings, compared by value.
 */
package unnamed

data class NetworkMemberModel(
    val id: String,
    val auth0UserId: String,
    val userAvatar: String,
    val displayName: String,
    val profession: String,
    val location: String,
    val primaryStatus: String
)
