/*
 * Bundles a mention model with an optional avatar and a friend flag, compared by value as a data
 * class.
 */
package com.obdavex.connections.features.community.mentions.domain

data class UserModel(
    val userMentionModel: UserMentionModel,
    val avatar: String?,
    val isFriend: Boolean
)
