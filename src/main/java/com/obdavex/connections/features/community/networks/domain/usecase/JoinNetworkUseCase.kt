/*
 * Joins a network through the repository, then records a join analytics event with the network's
 * id, name and referrer source. Tracking runs only after joinNetwork returns, so if that call
 * throws, no event is sent.
 */
package com.obdavex.connections.features.community.networks.domain.usecase

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository
import javax.inject.Inject

class JoinNetworkUseCase @Inject constructor(
  private val repository: NetworkDetailsRepository,
  private val analyticsHelper: MVAnalyticsHelper,
) {
  suspend operator fun invoke(networkId: String, networkName: String, referrerSource: String = "") {
    repository.joinNetwork(networkId)
    trackNetworkJoined(networkId, networkName, referrerSource)
  }

  /**
   * Builds the properties in a new map from getEmptyHashMap, putting three fixed keys before a
   * single track call.
   */
  private fun trackNetworkJoined(networkId: String, networkName: String, referrerSource: String) {
    analyticsHelper.tracker.track(
      event = "cxn_network_joined", properties = getEmptyHashMap().apply {
        put("network_id", networkId)
        put("network_name", networkName)
        put("referrer_source", referrerSource)
      }
    )
  }
}
