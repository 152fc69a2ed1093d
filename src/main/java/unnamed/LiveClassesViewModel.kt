package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassItem
import com.obdavex.connections.features.events.calendar.data.repository.CalendarRepository
import com.obdavex.connections.features.events.main.data.repository.EventsRepository
import com.obdavex.connections.features.events.my.data.entities.toEventEntity
import com.obdavex.connections.features.events.my.data.mapper.EventEntitiesToMyEventsModelMapper
import fragment.EventItemsFragmentGQL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The live classes of one network: its upcoming events as LiveClassItem rows, with the member's
 * answers to them. liveClasses is null until the first load ends; a failed load gives an empty list.
 */
class LiveClassesViewModel(
    private val calendarRepository: CalendarRepository,
    private val eventsRepository: EventsRepository,
    val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val _liveClasses = MutableStateFlow<List<LiveClassItem>?>(null)
    val liveClasses: StateFlow<List<LiveClassItem>?> = _liveClasses.asStateFlow()

    /** The live class the member opened last. */
    private val selectedLiveClassItem = MutableStateFlow<LiveClassItem?>(null)

    private var networkId = ""

    fun load(networkId: String) {
        this.networkId = networkId
        viewModelScope.launch(dispatcher) {
            val page = runCatching { calendarRepository.getNetworkEvents(networkId, true, null) }.getOrNull()
            _liveClasses.value = page?.toLiveClassItems().orEmpty()
        }
    }

    fun changeSelectedLiveClassItem(liveClassItem: LiveClassItem) {
        selectedLiveClassItem.value = liveClassItem
    }

    /**
     * The answer is sent, then the list is loaded again to show it. screen and section name where
     * it was given; the repository's answer takes the event id only.
     */
    fun acceptEvent(eventId: String, screen: String, section: String) {
        viewModelScope.launch(dispatcher) {
            runCatching { eventsRepository.acceptEvent(eventId) }
            load(networkId)
        }
    }

    fun declineEvent(eventId: String, screen: String, section: String) {
        viewModelScope.launch(dispatcher) {
            runCatching { eventsRepository.declineEvent(eventId) }
            load(networkId)
        }
    }
}

/** A page of a network's events as LiveClassItem rows (the network live classes page, the quest's live classes tab). */
internal fun EventItemsFragmentGQL.toLiveClassItems(): List<LiveClassItem> {
    val mapper = EventEntitiesToMyEventsModelMapper()
    return edges.orEmpty()
        .mapNotNull { it?.node?.fragments?.eventFragmentGQL?.toEventEntity() }
        .map { entity ->
            val event = mapper.buildEvent(entity)
            LiveClassItem(
                isMyEvent = event.isMyEvent,
                isPremium = event.isPremium,
                id = event.id,
                image = event.image,
                name = event.name,
                subtitle = entity.subtitle.orEmpty(),
                date = event.date,
                formattedDate = event.date,
                formattedTime = "",
                countDownLabel = CountDownLabel.EMPTY,
                isStarted = event.isStarted,
                isFinished = event.isFinished,
                hostName = event.hostName,
                eventType = event.eventType,
                rsvp = event.rsvp,
                isAvailable = event.isAvailable,
                wordMarkCoverUrl = "",
                group = null
            )
        }
}
