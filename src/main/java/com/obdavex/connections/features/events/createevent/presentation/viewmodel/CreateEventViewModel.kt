package com.obdavex.connections.features.events.createevent.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.events.create_event.data.repository.CreateEventRepository
import com.obdavex.connections.features.events.create_event.domain.model.CreateEventDataModel
import com.obdavex.connections.features.events.create_event.domain.model.EventType
import com.obdavex.connections.features.events.create_event.domain.model.Photo
import com.obdavex.connections.utils.image.ImageUtils
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.BaseViewModel
import unnamed.CreateEventActionResult
import unnamed.CreateEventProps
import unnamed.EventActionFailed
import unnamed.EventCreated
import unnamed.EventCreationInProgress
import unnamed.EventEditMode
import unnamed.EventLocation
import unnamed.EventPhoto
import unnamed.EventUpdateInProgress
import unnamed.EventUpdated
import unnamed.ExistingEventPhoto
import unnamed.IoDispatcher
import unnamed.LocalEventPhoto
import unnamed.NoEventPhoto
import unnamed.ProcessingFinished
import unnamed.ProcessingStarted
import unnamed.RemoteEventPhoto
import com.obdavex.connections.features.events.create_event.domain.model.EventLocation as DataEventLocation

/**
 * Create-event form: the screen edits [eventProps] and publishes it with [updateState]; the form
 * is sent through the create-event repository as a new or an edited event.
 */
class CreateEventViewModel(
  private val createEventRepository: CreateEventRepository,
  private val remoteConfig: FirebaseRemoteConfig,
  val analytics: MVAnalyticsHelper,
  ioDispatcher: IoDispatcher
) : BaseViewModel(ioDispatcher) {

  var eventProps = CreateEventProps()

  val state: LiveData<BaseState<Any?>> = stateLiveData

  val mutableActionResult = MutableLiveData<CreateEventActionResult>()
  val actionResult: LiveData<CreateEventActionResult> = mutableActionResult

  /** Set while a create or update runs, so the form is not submitted twice. */
  private var submissionJob: Job? = null

  init {
    updateState()
  }

  fun updateState() {
    stateLiveData.postValue(BaseState.Data(eventProps))
  }

  fun loadEvent(eventId: String) {
    launchAction {
      createEventRepository.getEvent(eventId)?.let { event ->
        eventProps = event.toProps()
        updateState()
      }
    }
  }

  override fun onInitialize() {
    updateState()
  }

  fun setStartTime(time: LocalTime?) {
    // A new start time clears the end, which may no longer come after it.
    eventProps = eventProps.copy(startTime = time, endDate = null, endTime = null)
    updateState()
  }

  fun setEndDate(date: LocalDate?) {
    val startDate = eventProps.startDate
    // An end date before the start date is ignored.
    if (date != null && startDate != null && date < startDate) return
    eventProps = eventProps.copy(endDate = date, endTime = null)
    updateState()
  }

  fun setEndTime(time: LocalTime?) {
    val startTime = eventProps.startTime
    // On the start date, an end time before the start time is ignored.
    if (time != null && startTime != null && eventProps.endDate == eventProps.startDate && time < startTime) return
    eventProps = eventProps.copy(endTime = time)
    updateState()
  }

  fun setEventPhoto(photo: EventPhoto) {
    eventProps = eventProps.copy(photo = photo)
    updateState()
  }

  /** Compresses the picked image to the width remote config gives and uses it as the cover. */
  fun saveImageFromGallery(filePath: String) {
    mutableActionResult.postValue(ProcessingStarted)
    launchAction {
      val compressedPath = if (filePath.isBlank()) "" else ImageUtils.compressImage(
        ConnectionsApplication.instance.coreApplication,
        filePath,
        remoteConfig.getLong("largestDeviceScreenWidth").toFloat()
      )
      if (compressedPath.isNotBlank()) withContext(Dispatchers.Main) { setEventPhoto(LocalEventPhoto(File(compressedPath))) }
      mutableActionResult.postValue(ProcessingFinished)
    }
  }

  fun createEvent() {
    if (!isOnline || submissionJob?.isActive == true) return
    val form = eventProps.toDataModel()
    if (eventProps.mode == EventEditMode.EXISTING) {
      mutableActionResult.postValue(EventUpdateInProgress)
      submissionJob = launchAction {
        try {
          createEventRepository.updateEvent(form)
          mutableActionResult.postValue(EventUpdated)
        } catch (e: CancellationException) {
          throw e
        } catch (e: Exception) {
          postError(e, false)
        }
        submissionJob = null
      }
    } else {
      mutableActionResult.postValue(EventCreationInProgress)
      submissionJob = launchAction {
        try {
          createEventRepository.createEvent(form)?.let { eventId ->
            trackEventCreated(eventId)
            mutableActionResult.postValue(EventCreated(eventId))
          }
        } catch (e: CancellationException) {
          throw e
        } catch (e: Exception) {
          postError(e, false)
        }
        submissionJob = null
      }
    }
  }

  private fun trackEventCreated(eventId: String) {
    val hasLocation = eventProps.location != null
    val hasConferenceLink = !eventProps.conferenceLink.isNullOrEmpty()
    val eventType = when {
      hasLocation && hasConferenceLink -> "physical|online"
      hasLocation -> "physical"
      hasConferenceLink -> "online"
      else -> ""
    }
    val coverType = if (eventProps.photo is RemoteEventPhoto) "unsplash" else "gallery"
    analytics.tracker.track(
      "cxn_event_creation_completed",
      hashMapOf<String, Any>(
        "event_id" to eventId,
        "event_name" to eventProps.eventName.orEmpty(),
        "event_type" to eventType,
        "event_location" to eventProps.location?.address.orEmpty(),
        "event_start_date" to (eventProps.startDate?.toString() ?: ""),
        "event_end_date" to (eventProps.endDate?.toString() ?: ""),
        "cover_image_type" to coverType
      )
    )
  }

  private fun CreateEventProps.toDataModel() = CreateEventDataModel(
    eventType = if (mode == EventEditMode.EXISTING) EventType.EXISTING else EventType.NEW,
    eventId = eventId,
    image = when (val photo = photo) {
      is NoEventPhoto -> Photo.Empty()
      is RemoteEventPhoto -> Photo.ByUrl(photo.url)
      is ExistingEventPhoto -> Photo.ByEvent(photo.id, photo.imageUrl)
      is LocalEventPhoto -> Photo.ByFile(photo.file)
    },
    title = eventName,
    startDate = startDate?.let { org.threeten.bp.LocalDate.of(it.year, it.monthValue, it.dayOfMonth) },
    startTime = startTime?.let { org.threeten.bp.LocalTime.of(it.hour, it.minute) },
    endDate = endDate?.let { org.threeten.bp.LocalDate.of(it.year, it.monthValue, it.dayOfMonth) },
    endTime = endTime?.let { org.threeten.bp.LocalTime.of(it.hour, it.minute) },
    location = location?.let {
      DataEventLocation(it.placeId, it.name, it.address, it.latitude, it.longitude, it.timeZoneId)
    },
    conferenceLink = conferenceLink,
    eventDetails = description
  )

  private fun CreateEventDataModel.toProps() = CreateEventProps(
    mode = if (eventType == EventType.EXISTING) EventEditMode.EXISTING else EventEditMode.NEW,
    eventId = eventId,
    eventName = title,
    startDate = startDate?.let { LocalDate.of(it.year, it.monthValue, it.dayOfMonth) },
    startTime = startTime?.let { LocalTime.of(it.hour, it.minute) },
    endDate = endDate?.let { LocalDate.of(it.year, it.monthValue, it.dayOfMonth) },
    endTime = endTime?.let { LocalTime.of(it.hour, it.minute) },
    location = location?.let {
      EventLocation(it.id, it.name, it.address, it.latitude, it.longitude, it.timeZoneId)
    },
    conferenceLink = conferenceLink,
    description = eventDetails,
    photo = when (val image = image) {
      is Photo.Empty -> NoEventPhoto
      is Photo.ByUrl -> RemoteEventPhoto(image.eventImageUrl)
      is Photo.ByEvent -> ExistingEventPhoto(image.id, image.url)
      is Photo.ByFile -> LocalEventPhoto(image.file)
    }
  )
}
