/*
 * Gives ViewModelProvider NetworkTopicViewModel instances built from the held repository and IO
 * dispatcher.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.features.community.networks.data.repository.NetworkTopicsRepository

internal class NetworkTopicsViewModelFactory(
  private val networkTopicsRepository: NetworkTopicsRepository,
  private val ioDispatcher: IoDispatcher
) : ViewModelProvider.Factory {

  /**
   * Ignores modelClass and always builds NetworkTopicViewModel, cast unchecked to T.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T = NetworkTopicViewModel(
    networkTopicsRepository = networkTopicsRepository,
    dispatcher = ioDispatcher
  ) as T
}
