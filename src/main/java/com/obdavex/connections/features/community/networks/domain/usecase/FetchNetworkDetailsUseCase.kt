/*
 * Asks the repository to look up details for one network id; the use case returns nothing,
 * whatever that call yields.
 */
package com.obdavex.connections.features.community.networks.domain.usecase

import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository
import javax.inject.Inject

class FetchNetworkDetailsUseCase @Inject constructor(
  private val repository: NetworkDetailsRepository
) {
  /**
   * Suspends until the repository call finishes, and any exception it throws reaches the caller.
   */
  suspend operator fun invoke(networkId: String) {
    repository.getNetworkDetails(networkId)
  }
}
