/*
 * Leaves a network through the repository, then records an unjoin analytics event with the
 * network's id and name. Unlike the join event, it carries no referrer source.
 */
package com.obdavex.connections.features.community.networks.domain.usecase

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository
import javax.inject.Inject

class LeaveNetworkUseCase @Inject constructor(
  private val repository: NetworkDetailsRepository,
  private val analyticsHelper: MVAnalyticsHelper,
) {
  suspend operator fun invoke(networkId: String, networkName: String) {
    // Runs before tracking, so the event is recorded only when leaving completes; an exception
    // here skips it.
    repository.leaveNetwork(networkId)
    trackNetworkUnJoined(networkId, networkName)
  }

  private fun trackNetworkUnJoined(networkId: String, networkName: String) {
    analyticsHelper.tracker.track(
      event = "cxn_network_unjoined",
      properties = getEmptyHashMap().apply {
        put("network_id", networkId)
        put("network_name", networkName)
      }
    )
  }
}
