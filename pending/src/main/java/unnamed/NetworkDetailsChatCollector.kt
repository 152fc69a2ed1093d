/*
 * Feeds chat state to the dispatcher only while the activity is at least STARTED, the default
 * state of flowWithLifecycle.
 */
package unnamed

import androidx.lifecycle.flowWithLifecycle

import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity

class NetworkDetailsChatCollector(private val activity: NetworkDetailsActivity) {

  suspend fun collect() {
    activity.chatGlobalViewModel.stateFlow.flowWithLifecycle(activity.lifecycle).collect(
      CollectorDispatcher(activity, 29)
    )
  }
}
