/*
 * Wraps a single replies value, with generated equality and copy.
 */
package unnamed

data class PostComment(
    val replies: unnamed.Replies,
)
