package unnamed

import com.obdavex.connections.features.people.friendrequests.presentation.FriendsRequestListFragment
import kotlinx.coroutines.flow.collectLatest

class FriendRequestsStateCollector(
    private val fragment: FriendsRequestListFragment,
    private val mode: Int
) {

    /**
     * Suspends until the flow ends or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        when (mode) {
            // Follows the adapter's load states.
            0 -> fragment.friendsRequestsAdapter
                .loadStateFlow
                .collect(FriendsRequestLoadStateCollector(fragment))
            // Loads the friend requests and hands them to the adapter.
            else -> (fragment.viewModel.loadFriendRequests()).collectLatest {
                fragment.friendsRequestsAdapter.submitData(it)
            }
        }
    }
}
