package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.features.people.people_tab.data.datasource.remote.PeopleRemoteDataSource
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetFriendRequestsCountUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/** Builds [FriendsListViewModel]; loading runs on the io dispatcher, results land on main. */
class FriendsListViewModelFactory @Inject constructor(
    private val peopleRemoteDataSource: PeopleRemoteDataSource,
    private val getFriendRequestsCountUseCase: GetFriendRequestsCountUseCase
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FriendsListViewModel(
        peopleRemoteDataSource,
        getFriendRequestsCountUseCase,
        Dispatchers.IO,
        Dispatchers.Main
    ) as T
}
