/*
 * Immutable holder for one Boolean flag, false by default; changed through copy().
 */
package com.obdavex.connections.features.community.networks.data.state

data class NetworksUpdateState(
    val hasNewNetworkJoinedLeft: Boolean = false
)
