/*
 * Immutable network entry holding identity, display fields, a new-post count and a new flag.
 */
package unnamed

data class MyNetworkModel(
    val id: String,
    val title: String,
    val networkType: String,
    val networkImage: String?,
    val newPostCount: Int,
    val contentUpdateAt: String?,
    val isNew: Boolean
)
