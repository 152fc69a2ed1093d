/*
 * Supplies FriendsViewModel instances to a ViewModelProvider, passing every stored dependency
 * through unchanged as a named constructor argument.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Every view model this factory creates receives these same instances, including the io and main
 * dispatchers.
 */
class FriendsViewModelFactory(
    val addFriendUseCase: ContentRepositoryFacade,
    val cancelFriendRequestUseCase: CancelFriendRequestUseCase,
    val acceptFriendRequestUseCase: AcceptFriendRequestUseCase,
    val rejectFriendRequestUseCase: RejectFriendRequestUseCase,
    val getIntroductionCardsUseCase: GetIntroductionCardsUseCase,
    val getIncompleteCardsUseCase: GetIncompleteCardsUseCase,
    val getNonMemberLockedCardUseCase: GetNonMemberLockedCardUseCase,
    val getFriendRequestsUseCase: GetFriendRequestsUseCase,
    val getFriendRequestsCountUseCase: GetFriendRequestsCountUseCase,
    val isUserWhitelistedUseCase: IsUserWhitelistedUseCase,
    val getFriendsListUseCase: GetFriendsListUseCase,
    val analyticsHelper: AnalyticsHelper,
    val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked, so a FriendsViewModel is returned for any request. Because T is
     * erased, the cast cannot fail here; a wrong T shows up as a ClassCastException where the
     * caller uses the result, so callers must only request FriendsViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return FriendsViewModel(
            addFriendUseCase = addFriendUseCase,
            cancelFriendRequestUseCase = cancelFriendRequestUseCase,
            acceptFriendRequestUseCase = acceptFriendRequestUseCase,
            rejectFriendRequestUseCase = rejectFriendRequestUseCase,
            getIntroductionCardsUseCase = getIntroductionCardsUseCase,
            getIncompleteCardsUseCase = getIncompleteCardsUseCase,
            getNonMemberLockedCardUseCase = getNonMemberLockedCardUseCase,
            getFriendRequestsUseCase = getFriendRequestsUseCase,
            getFriendRequestsCountUseCase = getFriendRequestsCountUseCase,
            isUserWhitelistedUseCase = isUserWhitelistedUseCase,
            getFriendsListUseCase = getFriendsListUseCase,
            analyticsHelper = analyticsHelper,
            ioDispatcher = ioDispatcher,
            mainDispatcher = mainDispatcher,
        ) as T
    }
}
