/*
 * Immutable state for composing a post: author display data, optional image, video and link
 * attachments, and flags for edit mode, video compression and link work. The post target is either
 * close friends or a network and topic with optional role settings.
 */
package com.obdavex.connections.features.community.create_post.main.data.model

import com.obdavex.connections.features.community.create_post.linkpreview.LinkPreviewModel

class CreatePostModel(
    val userName: String,
    val userImage: String?,
    val image: String?,
    val postTo: PostTo,
    val title: String? = null,
    val text: String? = null,
    val editModeOn: Boolean = false,
    val video: String?,
    val videoCompressingOn: Boolean = false,
    val attachedLink: LinkPreviewModel? = null,
    val linkParsingOn: Boolean = true,
    val linkFetchingOn: Boolean = true,
    val fixedNetworkTarget: Boolean = false,
    val fixedTopicTarget: Boolean = false,
) {

    /**
     * The set of targets is closed, so a when over PostTo needs only the CloseFriends and Network
     * branches.
     */
    sealed class PostTo {

        object CloseFriends : PostTo()

        class Network(
            val network: String?,
            val topic: String?,
            val topicId: String?,
            val role: RoleProps?,
        ) : PostTo() {

            /**
             * Role data, with its badge and notify flags, exists only on a Network target;
             * CloseFriends carries none.
             */
            class RoleProps(
                val badge: UserBadgeProps,
                val canNotifyUsers: Boolean,
                val shouldNotifyUsers: Boolean,
                val alreadyNotifiedUsers: Boolean,
                val name: String?,
            ) {
                enum class UserBadgeProps {
                    FRIEND,
                    MODERATOR,
                    GUIDE,
                    NONE,
                }
            }
        }
    }
}
