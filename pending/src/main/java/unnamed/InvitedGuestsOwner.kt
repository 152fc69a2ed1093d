/*
 * View model that, when constructed, posts an ErrorState2 to stateLiveData and then launches
 * startSync through launchAction.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class InvitedGuestsOwner(
  val addFriendUseCase: ContentRepositoryFacade,
  val cancelFriendRequestUseCase: RepositoryWrapper5,
  val guestsListsRepository: GuestsRepository,
  val eventId: String,
  ioDispatcher: IoDispatcher
) : BaseViewModel2(ioDispatcher = ioDispatcher) {

  val stateLiveData2 = MutableLiveData<Any>()

  init {
    // postValue queues the value for the main thread instead of setting it at once.
    stateLiveData.postValue(ErrorState2())

    launchAction {
      startSync()
    }
  }

}
