/*
 * Plain value type for a network entry with a title, an id and an optional image.
 */
package unnamed

data class UserNetwork(
        val title: String,
        val id: String,
        val image: UserNetworkImage?
)
