/*
 * Converts GraphQL member fragments to database entities, then entities to display models,
 * splitting location into city and country and rejoining them for display.
 */
package com.obdavex.connections.features.community.networks.domain.model

import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkMemberEntity
import fragment.NetworkMemberFragmentGQL

data class NetworkMemberListModel(
    val members: EpoxyPaginationData<NetworkMemberModel>
)

fun NetworkMemberFragmentGQL.mapToNetworkMemberEntity() = NetworkMemberEntity(
    id,
    auth0UserId,
    avatar,
    firstName,
    lastName,
    workBio,
    location?.city,
    location?.country,
    primaryStatus
)

fun NetworkMemberEntity.mapToNetworkMemberModel() = NetworkMemberModel(
    id,
    auth0UserId,
    userAvatar ?: "",
    "${firstName.orEmpty()} ${lastName.orEmpty()}",
    workBio ?: "",
    buildString {
        append(city.orEmpty())
        /**
         * The comma appears only before a present country: a null city with country "Peru" gives
         * ", Peru", and both null give "".
         */
        append(country?.let { ", $it" }.orEmpty())
    },
    primaryStatus
)
