/*
 * Holds the event being created as one immutable form, applies edits from the screen, and reports
 * a completion event to analytics. Each setter replaces eventForm with a changed copy and then
 * calls publishState, which posts a new ValueHolder to state. The init block posts the starting
 * form, so observers get a value before any edit. Start time, end date and end time form a chain:
 * setting the start time clears the end date and end time, and setting the end date clears the end
 * time. Some setters post more than once in a row, and LiveData may hand observers only the last
 * of those posted values.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class CreateEventViewModel @Inject constructor(
    private val createEventRepository: CreateEventRepository,
    private val remoteConfig: RemoteConfig,
    private val analyticsHelper: AnalyticsHelper,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseViewModel(ioDispatcher) {
    private var currentJob: DeferredJob? = null
    /**
     * Starting form: a new event with the default cover image and no dates, times or location.
     */
    private var eventForm: CreateEventDataModel = CreateEventDataModel(eventType = EventType.NEW, image = DefaultEventImage())

    private val mutableState = MutableLiveData<ValueHolder<CreateEventDataModel>>()
    val state: LiveData<ValueHolder<CreateEventDataModel>> = mutableState

    init {
        publishState()
    }

    /**
     * Reads the form as it is at call time, so call it before the form is changed or reset. It
     * casts analyticsHelper to AnalyticsTracker, which throws ClassCastException if the injected
     * helper is any other type.
     */
    fun trackEventCreated(eventId: String) {
        val hasLocation = eventForm.location != null
        // A null link counts as empty. For example, a location with a null or "" link gives
        // "physical", and neither gives "".
        val hasConferenceLink = eventForm.conferenceLink.orEmpty().isNotEmpty()
        val eventType = when {
            hasLocation && hasConferenceLink -> "physical|online"
            hasLocation -> "physical"
            hasConferenceLink -> "online"
            else -> ""
        }
        // Every image that is not an Unsplash image is reported as "gallery", including the
        // initial DefaultEventImage.
        val coverType = when (eventForm.image) {
            is UnsplashEventImage -> "unsplash"
            else -> "gallery"
        }
        (analyticsHelper as AnalyticsTracker).store.track(
            "cxn_event_creation_completed", hashMapOf<String, Any>("event_id" to eventId).apply {
                put("event_name", eventForm.title.orEmpty())
                put("event_type", eventType)
                put("event_location", eventForm.location?.address.orEmpty())
                // The LocalDate object itself goes into the map when set. Only a missing date
                // becomes "".
                put("event_start_date", eventForm.startDate ?: "")
                put("event_end_date", eventForm.endDate ?: "")
                put("cover_image_type", coverType)
            }
        )
    }

    /**
     * A null end date is always accepted, and an end date equal to the start date is accepted.
     * With start 10 May, an end of 9 May returns early, so the form stays unchanged and nothing is
     * posted.
     */
    fun setEndDate(endDate: LocalDate?) {
        val newEnd = endDate
        val oldStart = eventForm.startDate
        // an end date before the start date is ignored
        if (newEnd != null && oldStart != null && newEnd.compareTo(oldStart) < 0) {
            return
        }
        eventForm = eventForm.copy(endDate = endDate)
        // The end time is cleared because setEndTime checks it only when the end date equals the
        // start date, so a new end date can make a kept time invalid.
        setEndTime(null)
        publishState()
    }

    /**
     * The check applies only when endDate equals startDate, which includes both being null. With a
     * start time of 14:00 on the same day, an end time of 13:30 is ignored and 14:00 is accepted.
     */
    fun setEndTime(endTime: LocalTime?) {
        val newEnd = endTime
        val oldStart = eventForm.startTime
        // on the start date, an end time before the start time is ignored
        if (newEnd != null && eventForm.endDate == eventForm.startDate &&
            oldStart != null && newEnd.compareTo(oldStart) < 0) {
            return
        }
        eventForm = eventForm.copy(endTime = endTime)
        publishState()
    }

    fun setImage(image: EventImage) {
        eventForm = eventForm.copy(image = image)
        publishState()
    }

    /**
     * The new start time is not checked against the current end values. It clears them instead, so
     * the user must pick them again.
     */
    fun setStartTime(startTime: LocalTime?) {
        eventForm = eventForm.copy(startTime = startTime)
        setEndDate(null)
        setEndTime(null)
        publishState()
    }

    /**
     * postValue is used instead of setValue, so this can be called from any thread, and observers
     * receive the value later on the main thread.
     */
    private fun publishState() {
        mutableState.postValue(ValueHolder(eventForm))
    }
}
