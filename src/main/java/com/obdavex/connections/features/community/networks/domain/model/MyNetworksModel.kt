/*
 * Wraps a paged list of MyNetworkModel items in EpoxyPaginationData.
 */
package com.obdavex.connections.features.community.networks.domain.model

import com.obdavex.connections.utils.epoxy.EpoxyPaginationData

data class MyNetworksModel(
  val networks: EpoxyPaginationData<MyNetworkModel>
)
