package unnamed

/**
 * Equality and hashing rest on this single identifier string.
 */
data class InappropriateUser(
    /**
     * The user in question
     */
    val auth0UserId: String
)
