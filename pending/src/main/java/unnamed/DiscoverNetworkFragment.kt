/*
 * Immutable data holder for one network entry, with its image, activity counts, member avatars and
 * count, availability, and whether the user is a member.
 */
package unnamed

data class DiscoverNetworkFragmentGQL(
  val id: String,
  val title: String,
  val productType: ProductType,
  val image: Image?,
  val networkType: NetworkType,
  val contentUpdatedAt: String?,
  val isSeen: Boolean,
  val topicsCount: Int,
  val newPostsCount: Int,
  val eventsCount: Int,
  val announcementsCount: Int,
  val description: String?,
  val usersAvatars: ArrayList<String?>,
  val usersCount: Int,
  val available: Boolean,
  val isMember: Boolean,
  val community: Community?
)
