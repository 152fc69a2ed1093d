/*
 * Pairs a mention model with an avatar and a friendship flag.
 */
package unnamed

import com.obdavex.connections.features.community.mentions.domain.UserMentionModel

data class UserModel(
    val userMentionModel: UserMentionModel,
    val avatar: String?,
    val isFriend: Boolean
)
