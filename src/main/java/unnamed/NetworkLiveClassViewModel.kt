package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository
import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassItem
import com.obdavex.connections.features.events.calendar.data.repository.CalendarRepository
import com.obdavex.connections.features.events.main.data.repository.EventsRepository
import com.obdavex.mva.core.di.IODispatcher
import com.obdavex.mva.core.models.RsvpModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The live classes of a quest's network: the list shown on the quest's live classes tab, the
 * user's answers (RSVP) to them, and the opened-class event.
 */
@HiltViewModel
class NetworkLiveClassViewModel @Inject constructor(
    private val networkDetailsRepository: NetworkDetailsRepository,
    private val calendarRepository: CalendarRepository,
    private val eventsRepository: EventsRepository,
    private val analyticsHelper: AnalyticsHelper,
    @IODispatcher val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    val liveClasses = MutableStateFlow<List<LiveClassItem>>(emptyList())

    /** The quest whose live classes are shown. */
    var questId: String? = null
        private set

    /** Lists the upcoming live classes of the quest's network (none when the quest has no network). */
    fun loadLiveClasses(questId: String) {
        this.questId = questId
        viewModelScope.launch(dispatcher + CoroutineExceptionHandler { _, _ -> }) {
            val networkId = networkDetailsRepository.getNetworkInfoByQuestId(questId) ?: return@launch
            liveClasses.value = calendarRepository.getNetworkEvents(networkId, true, null).toLiveClassItems()
        }
    }

    fun acceptRsvp(eventId: String, source: String, tab: String) = saveRsvp(eventId, source, tab, true)

    fun declineRsvp(eventId: String, source: String, tab: String) = saveRsvp(eventId, source, tab, false)

    private fun saveRsvp(eventId: String, source: String, tab: String, going: Boolean) {
        viewModelScope.launch(dispatcher + CoroutineExceptionHandler { _, _ -> }) {
            if (going) {
                eventsRepository.acceptEvent(eventId)
            } else {
                eventsRepository.declineEvent(eventId)
            }
            updateRsvp(eventId, if (going) RsvpModel.Going() else RsvpModel.NotGoing())
            track(
                "event_rsvp_clicked",
                mapOf("event_id" to eventId, "source" to source, "tab" to tab, "rsvp" to if (going) "accept" else "decline"),
            )
        }
    }

    /** Sets the answer shown on the listed class. */
    fun updateRsvp(eventId: String, rsvp: RsvpModel?) {
        liveClasses.update { list -> list.map { if (it.id == eventId) it.copy(rsvp = rsvp) else it } }
    }

    suspend fun trackLiveClassOpened(liveClass: LiveClassItem) {
        track(
            "live_class_opened",
            mapOf("event_id" to liveClass.id, "event_name" to liveClass.name, "quest_id" to questId, "source" to "quest_toc"),
        )
    }

    private fun track(event: String, properties: Map<String, Any?>) {
        (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(event, properties)
    }
}
