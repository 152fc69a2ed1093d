/*
 * Hands back the repository's stream of details for one network id without changes. The element
 * type allows null, so collectors must handle emissions that carry no details.
 */
package com.obdavex.connections.features.community.networks.domain.usecase

import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository
import com.obdavex.connections.features.community.networks.domain.model.NetworkDetailsModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetNetworkDetailsFlowUseCase @Inject constructor(
  private val repository: NetworkDetailsRepository
) {
  /**
   * Not a suspend function, so it can be called outside a coroutine, though collecting the flow
   * needs one.
   */
  operator fun invoke(networkId: String): Flow<NetworkDetailsModel?> {
    return repository.observeNetworkDetails(networkId)
  }

}
