/*
 * Fetches the friend-request count from the repository and posts it to the view model's LiveData
 * as a success result.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult

class FetchCountLambda(val viewModel: FriendsListViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val mutableLiveData = viewModel.friendRequestsCount
        // This cast throws ClassCastException if the use case holds any other repository
        // implementation.
        val repository = viewModel.friendsUseCase.repository as FriendsRepositoryImpl
        val countFlow = BlockFlow(RepositoryFlowBlock(21, repository, null))
        // The as Int? cast throws if a non-null value of another type comes back.
        val num = FlowHelper.awaitValue(countFlow) as Int?
        // Without a count an empty result carrying 0 is posted
        if (num != null) {
            mutableLiveData.postValue(MVResult.Success(num))
        } else {
            mutableLiveData.postValue(MVResult.Empty(0))
        }
    }
}
