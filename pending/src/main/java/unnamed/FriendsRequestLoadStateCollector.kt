/*
 * Turns each paging load-state update into view changes on the friend-request list fragment. The
 * adapter's item count decides emptiness, so the error, empty and loading panels show only when no
 * rows are listed. The error text follows the overall refresh error, and the toolbar title is
 * updated with the count after every emission.
 */
package unnamed

import android.view.View

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import com.obdavex.connections.features.people.friendrequests.presentation.FriendsRequestListFragment
import com.obdavex.mva.core.R

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

class FriendsRequestLoadStateCollector(
    private val fragment: FriendsRequestListFragment,
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        with(fragment.binding) {
            // Only the mediator's refresh state drives the three panels, so at most one shows;
            // with no mediator state, all stay hidden.
            noContentView.visibility = if (value.mediator?.refresh is LoadState.Error && fragment.friendsRequestsAdapter.itemCount == 0) View.VISIBLE else View.GONE
            emptyLayout.visibility = if (value.mediator?.refresh is LoadState.NotLoading && fragment.friendsRequestsAdapter.itemCount == 0) View.VISIBLE else View.GONE
            loading.flLoading.visibility = if (value.mediator?.refresh is LoadState.Loading && fragment.friendsRequestsAdapter.itemCount == 0) View.VISIBLE else View.GONE
            (value.refresh as? LoadState.Error)?.let {
                // An IOException gets the network-error text; any other error gets the generic
                // message.
                noContentView.setErrorDescriptionText(fragment.getString(if (it.error is IOException) R.string.string_network_error else R.string.something_went_wrong))
            }
            fragment.updateToolbarTitle(fragment.friendsRequestsAdapter.itemCount)
        }

    }
}
