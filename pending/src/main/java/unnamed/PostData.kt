/*
 * Holds one post with its author, reactions, media, network, topic and flags. As a data class it
 * gets equals and copy from the constructor properties, but hashCode and toString are written by
 * hand so they also cover postPdf and pinned, which have no property here. Since those two hash
 * terms are constants, objects that are equal still hash alike.
 */
package unnamed

/**
 * Parameters with defaults may be omitted: counts default to 0, flags to false, mentions and
 * attachedFiles to empty lists, and the nullable ids to null.
 */
data class PostData(
    val id: String,
    val type: String,
    val myPostReaction: ReactionType?,
    val usersReactedAmount: Int,
    val featuredPostReactions: List<ReactionType>,
    val username: String,
    val isUserFriend: Boolean,
    val isUserAdmin: Boolean,
    val postStatus: String,
    val userImage: String?,
    val text: String?,
    val title: String?,
    val postLinkPreview: PostLinkPreviewModel?,
    val postImage: Author28?,
    val postVideo: PostMedia?,
    val network: String?,
    val networkId: String? = null,
    val networkPostsCount: Int = 0,
    val commentsCount: Int,
    val userId: String = "",
    val topic: String?,
    val topicId: String? = null,
    val topicType: TopicType? = null,
    val topicPostsCount: Int = 0,
    val isMyPost: Boolean = false,
    val isFriendsPost: Boolean = false,
    val mentions: List<String> = emptyList(),
    val userFirstName: String? = null,
    val isPostImageVisible: Boolean = false,
    val attachedFiles: List<String> = emptyList(),
) {
    // postPdf is always null and pinned always false; both still take their slots here
    override fun hashCode(): Int {
        // Folds the fields in declaration order with result = 31 * result + fieldHash, where a
        // null field adds 0; for example, after type the result is 31 * id.hashCode() +
        // type.hashCode().
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (myPostReaction?.hashCode() ?: 0)
        // Int fields add their own value, which is what Int.hashCode returns.
        result = 31 * result + usersReactedAmount
        result = 31 * result + featuredPostReactions.hashCode()
        result = 31 * result + username.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + isUserFriend.hashCode()
        result = 31 * result + isUserAdmin.hashCode()
        result = 31 * result + postStatus.hashCode()
        result = 31 * result + (userImage?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (postLinkPreview?.hashCode() ?: 0)
        result = 31 * result + (postImage?.hashCode() ?: 0)
        result = 31 * result + (postVideo?.hashCode() ?: 0)
        // Slot for postPdf: adding nothing equals adding 0, the hash of a null field, so every
        // later field keeps the weight it would have with postPdf present.
        result = 31 * result
        result = 31 * result + (network?.hashCode() ?: 0)
        result = 31 * result + (networkId?.hashCode() ?: 0)
        result = 31 * result + networkPostsCount
        result = 31 * result + commentsCount
        result = 31 * result + userId.hashCode()
        result = 31 * result + (topic?.hashCode() ?: 0)
        result = 31 * result + (topicId?.hashCode() ?: 0)
        result = 31 * result + (topicType?.hashCode() ?: 0)
        result = 31 * result + topicPostsCount
        result = 31 * result + isMyPost.hashCode()
        result = 31 * result + isFriendsPost.hashCode()
        result = 31 * result + mentions.hashCode()
        result = 31 * result + (userFirstName?.hashCode() ?: 0)
        result = 31 * result + isPostImageVisible.hashCode()
        result = 31 * result + attachedFiles.hashCode()
        // Slot for pinned, which always adds false.hashCode(), that is 1237.
        result = 31 * result + false.hashCode()
        return result
    }

    /**
     * Lists the constructor properties in declaration order, with postPdf=null after postVideo and
     * pinned=false last, matching the hashCode slots.
     */
    override fun toString(): String =
        "PostData(id=$id, type=$type, myPostReaction=$myPostReaction, usersReactedAmount=$usersReactedAmount, " +
            "featuredPostReactions=$featuredPostReactions, username=$username, isUserFriend=$isUserFriend, " +
            "isUserAdmin=$isUserAdmin, postStatus=$postStatus, userImage=$userImage, text=$text, title=$title, " +
            "postLinkPreview=$postLinkPreview, postImage=$postImage, postVideo=$postVideo, postPdf=null, " +
            "network=$network, networkId=$networkId, networkPostsCount=$networkPostsCount, " +
            "commentsCount=$commentsCount, userId=$userId, topic=$topic, topicId=$topicId, topicType=$topicType, " +
            "topicPostsCount=$topicPostsCount, isMyPost=$isMyPost, isFriendsPost=$isFriendsPost, " +
            "mentions=$mentions, userFirstName=$userFirstName, isPostImageVisible=$isPostImageVisible, " +
            "attachedFiles=$attachedFiles, pinned=false)"
}
