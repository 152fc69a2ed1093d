/*
 * Marks a span, by offset and length, that refers to a user profile.
 */
package unnamed

data class Mention(
    val length: Int,
    val offset: Int,
    val user: UserProfile,
)
