/*
 * Holds one record; only id and auth0UserId are never null.
 */
package unnamed

data class Node(
    val id: String,
    val auth0UserId: String,
    val firstName: String?,
    val lastName: String?,
    val avatar: String?,
    val primaryStatus: String?,
    val profession: String?
)
