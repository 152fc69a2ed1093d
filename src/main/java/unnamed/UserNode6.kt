/*
 * Carries a user's optional status, names and avatar plus the required auth0UserId; toString
 * labels the output Node rather than UserNode6.
 */
package unnamed

data class UserNode6(
    val status: String?,
    val firstName: String?,
    val avatar: String?,
    val lastName: String?,
    val auth0UserId: String,
    val primaryStatus: String?,
) {
    override fun toString(): String =
        "Node(status=$status, firstName=$firstName, avatar=$avatar, lastName=$lastName, " +
            "auth0UserId=$auth0UserId, primaryStatus=$primaryStatus)"
}
