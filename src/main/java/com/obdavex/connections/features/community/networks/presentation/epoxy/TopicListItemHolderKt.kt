/*
 * Maps a domain NetworkTopicModel into a TopicListItemHolder_ Epoxy model and uses the topic id as
 * the model id, so list diffs can match rows across updates.
 */
@file:JvmName("TopicListItemHolderKt")

package com.obdavex.connections.features.community.networks.presentation.epoxy

import com.obdavex.connections.features.community.networks.domain.model.NetworkTopicModel

fun NetworkTopicModel.mapToTopicListItemHolder(onItemClicked: () -> Unit): TopicListItemHolder_ {
    return TopicListItemHolder_()
        .id(id)
        .title(title)
        .userAvatarUrl(userAvatarUrl)
        .lastUpdate(lastUpdated)
        .postCount(postCount)
        .onItemClicked(onItemClicked)
}
