/*
 * Holds a paged topic list and converts GraphQL topic fragments to database entities and entities
 * to topic models.
 */
package com.obdavex.connections.features.community.networks.domain.model

import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkTopicEntity
import fragment.NetworkDetailsTopicFragmentGQL

data class NetworkTopicListModel(
    val topics: EpoxyPaginationData<NetworkTopicModel>
)

/**
 * The avatar comes from the topic's last action and stays null when there is none.
 */
fun mapToNetworkTopicEntity(it: NetworkDetailsTopicFragmentGQL) = with(it) { NetworkTopicEntity(
    id,
    formattedTitle,
    lastAction?.avatar,
    insertedAt,
    postsCount
) }

fun mapToNetworkTopicModel(it: NetworkTopicEntity) = with(it) { NetworkTopicModel(
    id,
    title,
    userAvatarUrl,
    lastUpdated,
    postCount
) }
