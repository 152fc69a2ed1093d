package unnamed

data class ReactionNodeUser(
    val id: String,
    val auth0UserId: String,
    val firstName: String?,
    val lastName: String?,
    val avatar: String?,
    val email: String?,
    val profession: String?,
    val primaryStatus: String?
) {
    /**
     * The output is labelled User, not ReactionNodeUser, and lists every field including nulls.
     */
    override fun toString(): String =
        "User(id=$id, auth0UserId=$auth0UserId, firstName=$firstName, lastName=$lastName, avatar=$avatar, " +
            "email=$email, profession=$profession, primaryStatus=$primaryStatus)"
}
