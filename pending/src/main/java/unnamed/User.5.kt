/*
 * Immutable user record: two required identifiers, remaining profile fields optional.
 */
package unnamed

data class User(
    val id: String,
    val auth0UserId: String,
    val avatar: String?,
    val firstName: String?,
    val lastName: String?,
    val profession: String?,
    val primaryStatus: String?
)
