/*
 * Identifies a user; toString prints the name User rather than User4.
 */
package unnamed

data class User4(
    val id: String,
    val auth0UserId: String,
    val firstName: String?,
    val lastName: String?
) {
    override fun toString(): String =
        "User(id=$id, auth0UserId=$auth0UserId, firstName=$firstName, lastName=$lastName)"
}
