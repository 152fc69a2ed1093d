/*
 * Flat model of one post, gathering author, reaction, media, network, topic, mention and pin data
 * into fields that cannot be changed.
 */
package unnamed

/**
 * Only type has a default. Every other field, nullable ones included, must be passed, and the list
 * fields may hold null entries.
 */
data class PostItemModelModel(
    val id: String,
    val type: String? = null,
    val myPostReaction: PostReaction?,
    val usersReactedAmount: Int,
    val featuredPostReactions: List<FeaturedPostReaction?>,
    val username: String,
    val isUserFriend: Boolean,
    val isUserAdmin: Boolean,
    val postStatus: String,
    val userImage: String?,
    val text: String?,
    val title: String?,
    val postLinkPreview: PostLinkPreview?,
    val postImage: PostImage?,
    val postVideo: PostVideo?,
    val network: String?,
    val networkId: String?,
    val networkPostsCount: Int,
    val commentsCount: Int,
    val userId: String,
    val topic: String?,
    val topicId: String?,
    val topicType: String?,
    val topicPostsCount: Int,
    val isMyPost: Boolean,
    val isFriendsPost: Boolean,
    val mentions: List<PostMention?>,
    val userFirstName: String?,
    val pdfList: List<PostPdf?>,
    val isPinned: Boolean,
)
