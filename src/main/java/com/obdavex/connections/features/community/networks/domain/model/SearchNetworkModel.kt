/*
 * Search result holding the user's own networks and networks to discover.
 */
package com.obdavex.connections.features.community.networks.domain.model

data class SearchNetworkModel(
    val myNetworks: List<MyNetworkModel>,
    val discoverNetworks: List<DiscoverNetworkModel>
)
