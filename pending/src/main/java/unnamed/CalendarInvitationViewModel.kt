/*
 * Loads the calendar sync result for the most recent event, once on construction and again
 * whenever onInitialize runs. Each load first posts a loading state to viewState, then stores the
 * launched job, replacing the previous job reference.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CalendarInvitationViewModel(
    val calendarRepository: CalendarRepository,
    val eventsRepository: EventsRepository,
    val acceptEventUseCase: EventsApiWrapper,
    val declineEventUseCase: RepositoryHolder,
    iODispatcher: IoDispatcher
) : BaseViewModel(iODispatcher) {

    /**
     * Backing holder that result exposes read-only.
     */
    private val _result = MutableLiveData<ErrorState<CalendarSyncResult>>()
    var initialized: Boolean = false
    val result: LiveData<ErrorState<CalendarSyncResult>>
        get() = _result

    init {
        viewState.postValue(LoadingState())
        // The event id lookup and the sync-result request run in order inside one launched action,
        // so the request always uses the id just fetched.
        job = launchAction {
            val eventId: String = eventsRepository.getLatestEventId()
            calendarRepository.getCalendarSyncResult(eventId)
        }
    }

    override fun onInitialize() {
        val loading = LoadingState()
        viewState.postValue(loading)
        job = launchAction {
            val eventId: String = eventsRepository.getLatestEventId()
            calendarRepository.getCalendarSyncResult(eventId)
        }
    }
}
