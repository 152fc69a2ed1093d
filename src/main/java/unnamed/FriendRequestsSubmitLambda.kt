package unnamed

import androidx.paging.PagingData
import com.obdavex.mva.database.entities.person.PersonEntity
import com.obdavex.connections.features.people.friendrequests.presentation.FriendsRequestListFragment

public class FriendRequestsSubmitLambda(private val viewModel: FriendsRequestListFragment) {
    operator suspend fun <T:Any> invoke(pagingData:PagingData<T>): Unit {
        
        viewModel.friendsRequestsAdapter.submitData(pagingData as PagingData<PersonEntity.CxnPersonEntity>);
        // The count is read only after submitData returns, so the title shows the count at that
        // moment.
        viewModel.updateToolbarTitle(viewModel.friendsRequestsAdapter.itemCount);
        
    }
}
