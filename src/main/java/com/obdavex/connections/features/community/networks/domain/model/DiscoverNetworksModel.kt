/*
 * Groups discover networks into two lists, program and location networks.
 */
package com.obdavex.connections.features.community.networks.domain.model

data class DiscoverNetworksModel(
  val programNetworks: List<DiscoverNetworkModel>,
  val locationNetworks: List<DiscoverNetworkModel>
)
