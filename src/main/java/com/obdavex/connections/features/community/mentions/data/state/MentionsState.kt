/*
 * Holds the users offered for mentioning and the active search query; isFriend treats only an
 * "accepted" primary status as friendship.
 */
package com.obdavex.connections.features.community.mentions.data.state

import fragment.UserFragmentGQL

data class MentionsState(
    val userMentions: List<UserFragmentGQL> = emptyList(),
    val searchQuery: String? = null
)

fun UserFragmentGQL.isFriend() = primaryStatus == "accepted"
