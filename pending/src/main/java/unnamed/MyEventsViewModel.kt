/*
 * Drives its work through MyEventsAction jobs. Construction launches action 0 and posts a loading
 * state, and onInitialize posts loading, launches action 0 again and keeps action 1's job as
 * primaryJob.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class MyEventsViewModel(
        val myEventsRepository: MyEventsRepository,
        val eventsRepository: EventsRepository,
        val getCreateEventPermissionUseCase: GetCreateEventPermissionUseCase,
        ioDispatcher: ps3,
) : BaseViewModel(ioDispatcher) {

    var hasLoaded = false

    val permissionState = ac5.a(
            DiscoverUiState(
                    false
            )
    )
    val permissionStateFlow = rj4.e(permissionState)

    val result = MutableLiveData<Any?>()

    /**
     * Exposes the same MutableLiveData instance as result, not a read-only view of it.
     */
    val resultData = result

    init {
        launchAction(MyEventsAction(this, null, 0))
        uiState.postValue(LoadingState())
    }

    override fun onInitialize() {
        uiState.postValue(LoadingState())
        launchAction(MyEventsAction(this, null, 0))
        primaryJob = launchAction(MyEventsAction(this, null, 1))
    }

}
