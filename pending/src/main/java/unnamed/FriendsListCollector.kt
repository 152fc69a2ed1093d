/*
 * Collects the fragment view model's friends flow with collectLatest, handing values to
 * FlowCollector3; collection is expected never to finish.
 */
package unnamed

import com.obdavex.connections.features.people.friends.presentation.FriendsListFragment
import kotlinx.coroutines.flow.collectLatest

class FriendsListCollector(
  private val friendsListFragment: FriendsListFragment,
) {

  suspend fun collect() {
    friendsListFragment.viewModel.friendsFlow.collectLatest(FlowCollector3(friendsListFragment,null))
    // Reached only if the flow completes.
    throw IllegalStateException("SharedFlow never completes, this call should never return.")
  }
}
