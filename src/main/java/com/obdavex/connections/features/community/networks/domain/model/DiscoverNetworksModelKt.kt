/*
 * Maps a network from the GraphQL fragment to the database entity, and from that entity to the
 * domain model, so the two functions chain fragment to entity to model.
 */
package com.obdavex.connections.features.community.networks.domain.model

import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworkEntity
import fragment.DiscoverNetworkFragmentGQL

/**
 * Flattens nested fragment fields: the network type yields separate code and name strings, and the
 * image URL is null when the image or its fragment is absent.
 */
internal fun DiscoverNetworkFragmentGQL.mapToDiscoverNetworkEntity(): DiscoverNetworkEntity =
  DiscoverNetworkEntity(id = id, title = title,
    networkTypeCode = networkType.code.name, networkTypeName = networkType.name,
    networkImage = image?.fragments?.imageFragmentGQL?.url,
    newPostCount = newPostsCount,
    contentUpdateAt = contentUpdatedAt,
    isNew = isSeen, topicCount = topicsCount,
    description = description, userAvatars = usersAvatars,
    userCount = usersCount, available = available,
    isMember = isMember)

/**
 * Copies every entity field into the model field of the same name, with no conversion.
 */
internal fun DiscoverNetworkEntity.mapToDiscoverNetworkModel() = DiscoverNetworkModel(
  id = id, title = title,
  networkTypeCode = networkTypeCode, networkTypeName = networkTypeName,
  networkImage = networkImage,
  newPostCount = newPostCount, contentUpdateAt = contentUpdateAt,
  isNew = isNew, topicCount = topicCount,
  description = description, userAvatars = userAvatars,
  userCount = userCount, available = available, isMember = isMember)
