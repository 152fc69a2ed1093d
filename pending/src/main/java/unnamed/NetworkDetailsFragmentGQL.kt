/*
 * Holds one network's details as a plain value: identity and text, event, announcement and user
 * counts, avatar strings, availability and membership flags, and optional community links and chat
 * settings.
 */
package unnamed

data class NetworkDetailsFragmentGQL(
    val id: String,
    val title: String,
    val productType: ProductType,
    val image: Image?,
    val networkType: NameCode,
    val contentUpdatedAt: String?,
    val description: String?,
    val eventsCount: Int,
    val announcementsCount: Int,
    val usersAvatars: ArrayList<String>,
    val usersCount: Int,
    val available: Boolean,
    val isMember: Boolean,
    val community: CommunityLinks?,
    val permissions: ChatSettingsData?
)
