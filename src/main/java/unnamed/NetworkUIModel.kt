/*
 * Display data for one network: its id and title, image, member count and joined status, plus
 * optional update time and new post count.
 */
package unnamed

data class NetworkUIModel(
        val id: String,
        val title: String,
        val imageUrl: String?,
        val memberCount: Int,
        val isJoined: Boolean,
        val lastUpdatedAt: String?,
        val newPostCount: Int?
)
