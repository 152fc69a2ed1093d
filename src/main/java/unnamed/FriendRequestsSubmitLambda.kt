/*
 * Hands a page stream to the fragment's friend requests adapter and keeps the toolbar title in
 * step with the adapter's item count.
 */
package unnamed

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import com.obdavex.mva.database.entities.person.PersonEntity
import com.obdavex.connections.features.people.friendrequests.presentation.FriendsRequestListFragment

public class FriendRequestsSubmitLambda(private val viewModel: FriendsRequestListFragment) {
    operator suspend fun <T:Any> invoke(pagingData:PagingData<T>): Unit {
        
        val listener: (CombinedLoadStates) -> Unit = {
            viewModel.updateToolbarTitle(viewModel.friendsRequestsAdapter.itemCount)
        }
        // The listener is added before submitData, which suspends while this data is shown. It is
        // removed in finally, so it does not outlive this submission, even on cancellation.
        viewModel.friendsRequestsAdapter.addLoadStateListener(listener)
        try {
            viewModel.friendsRequestsAdapter.submitData(pagingData as PagingData<PersonEntity.CxnPersonEntity>);
        } finally {
            viewModel.friendsRequestsAdapter.removeLoadStateListener(listener)
        }
        // The count is read on each load state change while this data is shown, and again after
        // submitData returns.
        viewModel.updateToolbarTitle(viewModel.friendsRequestsAdapter.itemCount);
        
    }
}
