/*
 * Describes a user mention, placed by offset and length, with user identifiers and username.
 */
package unnamed

data class MentionModel(
    val userId: String,
    val offset: Int,
    val length: Int,
    val username: String,
    val auth0UserId: String,
)
