package unnamed

/**
 * A file attached to a post, given by its url, name and size.
 */
data class PostAttachment(
    val url: String,
    val name: String,
    val size: Int
)
