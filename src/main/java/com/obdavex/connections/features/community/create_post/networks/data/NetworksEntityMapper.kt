/*
 * Turns a fetched network fragment into the network entity kept in the database.
 */
package com.obdavex.connections.features.community.create_post.networks.data

import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworkEntity
import fragment.NetworkFragmentGQL

fun NetworkFragmentGQL.mapToNetworkEntity(): NetworkEntity {
  return NetworkEntity(
    id = id,
    name = title,
    image = image?.fragments?.imageFragmentGQL?.url
  )
}
