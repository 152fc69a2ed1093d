/*
 * Holds a network connection's id, title, optional image and user count.
 */
package unnamed

data class SimpleNetworkConnectionsFragmentGQL(
    val id: String,
    val title: String,
    val image: ImageUrl?,
    val usersCount: Int
)
