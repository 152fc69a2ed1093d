/*
 * Loads discover events and the user's create-event permission, and merges both results into one
 * MutableStateFlow of DiscoverUiState. Both init and onInitialize post a LoadingViewState, start
 * the events fetch as primaryAction, and launch the permission fetch. The two fetches can finish
 * in either order because each one replaces only its own fields.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DiscoverEventsViewModel(
    private val discoverRepository: DiscoverRepository,
    private val eventsRepository: EventsRepository,
    private val getCreateEventPermissionUseCase: GetCreateEventPermissionUseCase,
    private val remoteConfig: RemoteConfig,
    ioDispatcher: IoDispatcher,
) : BaseViewModel(ioDispatcher) {

    private val mutableDiscoverEvents = MutableLiveData<Any?>()
    val discoverEvents: MutableLiveData<Any?> = mutableDiscoverEvents
    private var isLoaded = false

    /**
     * Starts with isLoading false; the events fetch sets isLoading to false again when it stores
     * the events.
     */
    private val mutableUiState = MutableStateFlow(DiscoverUiState(isLoading = false))

    init {
        launchAction { fetchCreateEventPermission() }

        viewState.postValue(LoadingViewState())
        primaryAction = launchAction { fetchDiscoverEvents(pageType = PageType.FIRST) }
    }

    override fun onInitialize() {
        viewState.postValue(LoadingViewState())
        primaryAction = launchAction { fetchDiscoverEvents(pageType = PageType.FIRST) }
        launchAction { fetchCreateEventPermission() }
    }

    private suspend fun fetchDiscoverEvents(pageType: PageType) {
        val response = discoverRepository.getDiscoverEvents(pageType)
        // update retries its copy until the write succeeds, so a permission update running at the
        // same time is not lost.
        mutableUiState.update { it.copy(isLoading = false, events = response.data) }
    }

    private suspend fun fetchCreateEventPermission() {
        val response = getCreateEventPermissionUseCase.invoke()

        mutableUiState.update {
            it.copy(
                isHostEventsEnabled = response.isEligibleToCreateEvent,
                createEventCtaText = response.alternateCtaText,
            )
        }
    }
}
