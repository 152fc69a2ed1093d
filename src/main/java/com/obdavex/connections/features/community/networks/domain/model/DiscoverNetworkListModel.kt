/*
 * Wraps a paginated list of discover networks in EpoxyPaginationData.
 */
package com.obdavex.connections.features.community.networks.domain.model

import com.obdavex.connections.utils.epoxy.EpoxyPaginationData

data class DiscoverNetworkListModel(
  val networks: EpoxyPaginationData<DiscoverNetworkModel>
)
