/*
 * Holds a titled item with membership and seen flags, user and new-post counts, optional update
 * text and image; toString labels it Node.
 */
package unnamed

data class Node10(
    val id: String,
    val isMember: Boolean,
    val usersCount: Int,
    val title: String,
    val newPostsCount: Int,
    val contentUpdatedAt: String?,
    val isSeen: Boolean,
    val image: Image5?
) {
    override fun toString(): String =
        "Node(id=$id, isMember=$isMember, usersCount=$usersCount, title=$title, newPostsCount=$newPostsCount, contentUpdatedAt=$contentUpdatedAt, isSeen=$isSeen, image=$image)"
}
