package com.obdavex.connections.features.community.networks.domain.model

import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkTopicEntity
import fragment.NetworkDetailsTopicFragmentGQL

data class NetworkTopicListModel(
    val topics: EpoxyPaginationData<NetworkTopicModel>
)

/**
 * The avatar comes from the last action and is null when there is none.
 */
fun NetworkDetailsTopicFragmentGQL.mapToNetworkTopicEntity() = NetworkTopicEntity(
    id,
    formattedTitle,
    lastAction?.avatar,
    insertedAt,
    postsCount
)

fun NetworkTopicEntity.mapToNetworkTopicModel() = NetworkTopicModel(
    id,
    title,
    userAvatarUrl,
    lastUpdated,
    postCount
)
