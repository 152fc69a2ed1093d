/*
 * Pages a network's events from CalendarRepository into the model LiveData. loadEventsForNetwork
 * fetches one page, merges it into events, then stores endCursor and hasNextPage. postEvents then
 * maps the whole list to calendar cells. refresh, loadMore, accept, decline and network restore
 * all re-enter loadEventsForNetwork with the filterType and networkId stored by the previous call.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.events.calendar.data.repository.CalendarRepository
import com.obdavex.connections.features.events.calendar.domain.mapper.EventEntitiesToCalendarModelMapper
import com.obdavex.connections.features.events.calendar.domain.model.CalendarModel
import com.obdavex.connections.features.events.main.data.repository.EventsRepository
import com.obdavex.connections.features.events.my.data.entities.toEventEntity
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The live calls of one network: its upcoming events (filter type 0) or its past ones (any other
 * type), a page at a time, shown as date headers and event rows.
 */
class NetworkEventsViewModel(
    private val calendarRepository: CalendarRepository,
    val eventsRepository: EventsRepository,
    ioDispatcher: CoroutineDispatcher,
) : BaseViewModel<CalendarModel>(ioDispatcher) {

    /**
     * Stored on each load so later reloads and loadMore target the same network and filter.
     */
    var networkId = ""
    var filterType: Int = 0

    /** The events loaded so far, in page order. */
    private val events = mutableListOf<EventEntity>()
    /**
     * The cursor after the last loaded page; loadMore passes it back as query to fetch the next
     * page.
     */
    private var endCursor: String? = null
    private var hasNextPage = false

    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> = _isRefreshing

    /**
     * A null cursor loads the first page and replaces what was shown; a cursor appends the page
     * after it.
     */
    fun loadEventsForNetwork(type: Int, networkId: String, query: String?) {
        filterType = type
        this.networkId = networkId
        // Loading is shown only for a first-page load while no data is on screen, so a refresh
        // over visible events keeps them shown.
        if (query == null && modelLiveData.value !is BaseState.Data) {
            _modelLiveData.postValue(BaseState.Loading())
        }
        dataQueryJob = launchIO {
            try {
                // Filter type 0 passes true and any other type passes false.
                val page = calendarRepository.getNetworkEvents(networkId, type == 0, query)
                val pageInfo = page.pageInfo.fragments.pageInfoFragmentGQL
                val pageEvents = page.edges.orEmpty().mapNotNull { it?.node?.fragments?.eventFragmentGQL?.toEventEntity() }
                // Clearing and appending happen under one lock, so postEvents never maps a
                // half-replaced list.
                synchronized(events) {
                    if (query == null) events.clear()
                    events.addAll(pageEvents)
                }
                endCursor = pageInfo.endCursor
                hasNextPage = pageInfo.hasNextPage
                postEvents()
            } catch (t: Throwable) {
                handleException(t, false)
            }
            // Runs after the catch, so the refresh indicator is cleared both after a page and
            // after a failure caught above.
            _isRefreshing.postValue(false)
        }
    }

    private fun postEvents() {
        // The whole list is remapped on each page, so headers and rows are rebuilt from every
        // event loaded so far.
        val cells = synchronized(events) { EventEntitiesToCalendarModelMapper().mapEventEntitiesToCalendarModel(events.toList()) }
        val state = when {
            // Any events win over connectivity; with none, offline shows NoInternetConnection and
            // online shows Empty.
            cells.isNotEmpty() -> BaseState.Data(CalendarModel(EpoxyPaginationData(cells, false, hasNextPage)))
            !isOnline -> BaseState.NoInternetConnection()
            else -> BaseState.Empty()
        }
        _modelLiveData.postValue(state)
    }

    fun loadMore() {
        // Without a next page this does nothing, so repeated scroll triggers at the end fire no
        // request.
        if (hasNextPage) {
            loadEventsForNetwork(filterType, networkId, endCursor)
        }
    }

    fun refresh() {
        // Set before the reload; the load clears it when it finishes.
        _isRefreshing.postValue(true)
        loadEventsForNetwork(filterType, networkId, null)
    }

    /** The answer is sent, then the first page is loaded again to show it. */
    fun acceptEvent(eventId: String) {
        launchIO {
            eventsRepository.acceptEvent(eventId)
            // Runs only after acceptEvent returns, then reloads from the first page, dropping any
            // later pages already loaded.
            loadEventsForNetwork(filterType, networkId, null)
        }
    }

    fun declineEvent(eventId: String) {
        launchIO {
            eventsRepository.declineEvent(eventId)
            loadEventsForNetwork(filterType, networkId, null)
        }
    }

    fun onEventOpened(eventId: String) {
        eventsRepository.trackOpenEvent(eventId, "network")
    }

    fun onJoinOnline(eventId: String) {
        eventsRepository.trackJoinOnline(eventId, "network")
    }

    /**
     * A restored connection reloads from the first page, replacing the current list.
     */
    override fun doOnNetworkRestored() {
        loadEventsForNetwork(filterType, networkId, null)
    }
}
