/*
 * Converts network query edges into stored feed entities, and stored entities into the list that
 * is displayed. The displayed list surrounds the user's networks with marker entries: a SEE_ALL
 * entry before them when there is at least one, and a DISCOVER entry that always comes last.
 */
package com.obdavex.connections.features.community.newsfeed.data.mapper

import com.obdavex.connections.features.community.newsfeed.domain.model.feed.NetworkFeedModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.NetworkFeedTypeModel
import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedEntity
import network.GetUserNetworksQuery

class NetworkEntitiesToNetworkModelMapper {
    private fun buildNetwork(entity: NetworksFeedEntity): NetworkFeedModel {
        return NetworkFeedModel(
            id = entity.id,
            type = NetworkFeedTypeModel.NETWORK,
            title = entity.title,
            image = entity.image
        )
    }

    fun mapNetworkResultToNetworkEntities(fragments: List<GetUserNetworksQuery.Edge>): List<NetworksFeedEntity> {
        val feedEntity = mutableListOf<NetworksFeedEntity>()
        // Every edge must have a non-null node, or the !! stops the whole mapping with a
        // NullPointerException. If the image is missing at any level, image stays null.
        fragments.forEach { conn ->
            feedEntity.add(
                NetworksFeedEntity(
                    id = conn.node!!.fragments.networkFragmentGQL.id,
                    title = conn.node.fragments.networkFragmentGQL.title,
                    image = conn.node.fragments.networkFragmentGQL.image?.fragments?.imageFragmentGQL?.url
                )
            )
        }

        return feedEntity
    }

    fun mapNetworksEntitiesToNetworksModel(fragments: List<NetworksFeedEntity>): List<NetworkFeedModel> {
        val feedModels = mutableListOf<NetworkFeedModel>()
        // With two entities the result is SEE_ALL, then both networks in input order, then
        // DISCOVER. With no entities it is DISCOVER alone.
        if (fragments.isNotEmpty()) {
            feedModels.add(
                NetworkFeedModel(
                    id = "SEE_ALL",
                    type = NetworkFeedTypeModel.SEE_ALL,
                    title = "SEE_ALL",
                    image = null
                )
            )
        }
        fragments.forEach { entity ->
            feedModels.add(buildNetwork(entity))
        }
        // This entry is added in every case, so the returned list is never empty.
        feedModels.add(
            NetworkFeedModel(
                id = "DISCOVER",
                type = NetworkFeedTypeModel.DISCOVER,
                title = "DISCOVER",
                image = null
            )
        )

        return feedModels
    }
}
