/*
 * Holds one post request's fields; notifyFollowers, commentsEnabled and shareable default to
 * false, so callers may omit them.
 */
package unnamed

class UserPostInput(
    val userName: String,
    val displayName: String?,
    val avatarUrl: String?,
    val postTo: CardSizeHelper,
    val notifyFollowers: Boolean = false,
    val body: String?,
    val anonymous: Boolean,
    val visibility: LinkPreview?,
    val pinned: Boolean,
    val commentsEnabled: Boolean = false,
    val shareable: Boolean = false
)
