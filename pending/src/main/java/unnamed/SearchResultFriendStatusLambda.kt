/*
 * Coroutine body that looks up a search result's friend status and updates the people-search
 * view-model state. On success it marks the mini-profile event as triggered and stores a copy of
 * the entity carrying the fetched primary status. Any failure in the lookup or the casts instead
 * flags an error with a try-again message and a snackbar.
 */
package unnamed

import com.obdavex.mva.database.entities.person.PersonEntity
import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SearchResultFriendStatusLambda(
  private val viewModel: PeopleSearchViewModel,
  private val entity: PersonEntity.PersonSearchResultEntity
) : suspend CoroutineScope.() -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.run {
      kotlin
          .runCatching {
            ((getFriendStatusUseCase.source as RepositoryHolder).repository as FriendsRepositoryImpl)
                .getFriendStatus(entity.auth0UserId) as Pair<*, *>
          }
          .onSuccess { pair ->
            val status = pair.second as FriendStatus?
            _state.update {
              // A null status leaves friendStatus null in the copied entity.
              it.copy(
                  viewUserMiniProfileEvent = ConsumedFlag.TRIGGERED,
                  selectedViewableProfile = entity.copy(
                      friendStatus = status?.primaryStatus
                  )
              )
            }
          }
          .onFailure {
            _state.update {
              it.copy(
                  isError = true,
                  errorMessageRes = com.obdavex.mva.core.resources.R.string.alert_something_went_wrong_try_again,
                  snackbarState = SnackbarEvent(true, 1)
              )
            }
          }
    }
  }
}
