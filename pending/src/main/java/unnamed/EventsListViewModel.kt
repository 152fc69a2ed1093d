/*
 * Drives one events list in one of two modes, chosen by which constructor runs: a category's
 * events (mode 0) or the user's own hosted or past attended events (mode 1). Each constructor
 * records the mode, repositories and params, then starts a first load at once. refresh repeats
 * that full load with refresh = true, and loadEventsByType asks the same list repository for more
 * with refresh = false. Per-event actions such as join, leave, save, unsave and refreshing one
 * event go to eventsRepository in either mode.
 */
package unnamed

import android.os.Parcelable
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.CategoryEventsListModel
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.MyEventsListModel

class EventsListViewModel : BaseViewModel {

    // EventsListRepository for a category's events, MyEventsListRepository for the user's own events
    val eventsListRepository: Any

    val eventsRepository: EventsRepository

    /**
     * Holds a CategoryEventsListModel in mode 0 and a MyEventsListModel in mode 1; the casts in
     * loadMyEvents, listId and loadEventsByType rely on this pairing.
     */
    val params: Parcelable

    var isLoading: Boolean = false

    // 0: events of a category, 1: the user's own events
    val mode: Int

    constructor(
      eventsListRepository: EventsListRepository,
      eventsRepository: EventsRepository,
      dispatcher: IoDispatcher,
      params: CategoryEventsListModel) : super(dispatcher) {
        this@EventsListViewModel.mode = 0
        this@EventsListViewModel.eventsListRepository = eventsListRepository
        this@EventsListViewModel.eventsRepository = eventsRepository
        this@EventsListViewModel.params = params
        // The first load runs last because it reads eventsListRepository and params, which must
        // already be set.
        loadEvents()
    }

    constructor(
      eventsListRepository: MyEventsListRepository,
      eventsRepository: EventsRepository,
      dispatcher: IoDispatcher,
      params: MyEventsListModel) : super(dispatcher) {
        this@EventsListViewModel.mode = 1
        this@EventsListViewModel.eventsListRepository = eventsListRepository
        this@EventsListViewModel.eventsRepository = eventsRepository
        this@EventsListViewModel.params = params
        loadMyEvents()
    }

    fun loadEvents() {
        state.postValue(BaseState.Loading())
        // Cancelling the earlier job first keeps at most one full load tracked in primaryJob, so a
        // load still running is stopped rather than left to race the new one.
        primaryJob?.cancel()
        primaryJob = launchAction {
            (eventsListRepository as EventsListRepository).loadEvents(refresh = true, params = params)
        }
    }

    fun loadMyEvents() {
        state.postValue(BaseState.Loading())
        primaryJob?.cancel()
        // The when covers HOSTING and PAST, and the job it launches becomes the new primaryJob.
        primaryJob = when ((params as MyEventsListModel).type) {
            EventsListType.HOSTING -> launchAction {
                (eventsListRepository as MyEventsListRepository).loadHostedEvents(refresh = true)
            }
            EventsListType.PAST -> launchAction {
                (eventsListRepository as MyEventsListRepository).loadPastAttendedEvents(refresh = true)
            }
        }
    }

    /**
     * Reruns whichever full load the constructor started, chosen by mode.
     */
    override fun refresh() {
        when (mode) {
            0 -> loadEvents()
            else -> loadMyEvents()
        }
    }

    override fun joinEvent(eventId: String, source: String, tab: String) {
        when (mode) {
            0 -> launchAction { eventsRepository.joinEvent(eventId, source, tab) }
            else -> launchAction { eventsRepository.joinEvent(eventId, source, tab) }
        }
    }

    override fun leaveEvent(eventId: String, source: String, tab: String) {
        when (mode) {
            0 -> launchAction { eventsRepository.leaveEvent(eventId, source, tab) }
            else -> launchAction { eventsRepository.leaveEvent(eventId, source, tab) }
        }
    }

    /**
     * In mode 0 this returns the category's categoryId; in mode 1 with type PAST it returns
     * "PAST".
     */
    override fun listId(): String {
        return when (mode) {
            0 -> (params as CategoryEventsListModel).categoryId
            else -> (params as MyEventsListModel).type.name
        }
    }

    /**
     * Paging calls post no Loading state and are not stored in primaryJob, so the cancel in
     * loadEvents and loadMyEvents does not reach them.
     */
    override fun loadEventsByType() {
        when (mode) {
            0 -> launchAction {
                (eventsListRepository as EventsListRepository).loadEvents(refresh = false, params = params)
            }
            else -> when ((params as MyEventsListModel).type) {
                EventsListType.HOSTING -> launchAction {
                    (eventsListRepository as MyEventsListRepository).loadHostedEvents(refresh = false)
                }
                EventsListType.PAST -> launchAction {
                    (eventsListRepository as MyEventsListRepository).loadPastAttendedEvents(refresh = false)
                }
            }
        }
    }

    override fun refreshEvent(eventId: String, categoryId: String) {
        when (mode) {
            0 -> launchAction { eventsRepository.refreshEvent(eventId, categoryId) }
            else -> launchAction { eventsRepository.refreshEvent(eventId, categoryId) }
        }
    }

    override fun saveEvent(eventId: String) {
        when (mode) {
            0 -> launchAction { eventsRepository.saveEvent(eventId) }
            else -> launchAction { eventsRepository.saveEvent(eventId) }
        }
    }

    override fun unsaveEvent(eventId: String) {
        when (mode) {
            0 -> launchAction { eventsRepository.unsaveEvent(eventId) }
            else -> launchAction { eventsRepository.unsaveEvent(eventId) }
        }
    }
}
