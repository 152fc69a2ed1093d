/*
 * Holds the state of an event form being created or edited, and submits it through
 * CreateEventRepository. Each setter replaces the single CreateEventDataModel with a copy and
 * reposts it, so the UI reads the whole form from one snapshot. The date and time setters clear
 * dependent fields and reject an end that comes before the start. The progress and outcome of
 * submitting and of saving an image go out separately through actionResult. The UI is expected to
 * call validateForm before createEvent, because createEvent does no validation itself.
 */
package com.obdavex.connections.features.events.create_event.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.events.create_event.data.repository.CreateEventRepository
import com.obdavex.connections.features.events.create_event.domain.model.CreateEventDataModel
import com.obdavex.connections.features.events.create_event.domain.model.EventLocation
import com.obdavex.connections.features.events.create_event.domain.model.EventType
import com.obdavex.connections.features.events.create_event.domain.model.Photo
import com.obdavex.connections.utils.image.ImageUtils

import java.io.File

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

class CreateEventViewModel(
  private val createEventRepository: CreateEventRepository,
  private val remoteConfig: FirebaseRemoteConfig,
  private val analyticsHelper: MVAnalyticsHelper,
  private val dispatcher: CoroutineDispatcher
) : BaseViewModel<CreateEventDataModel>(dispatcher) {

  /**
   * Carries one-shot progress and outcome signals, kept apart from the form snapshot that
   * updateData posts.
   */
  private val _actionResult = MutableLiveData<ActionResult>()
  val actionResult: LiveData<ActionResult>
    get() = _actionResult

  /**
   * Non-null while a create or update coroutine runs, so createEvent drops calls until the
   * coroutine body sets it back to null, which also happens after a caught error.
   */
  private var formSubmissionJob: Job? = null
  /**
   * The only copy of the form; every setter, and loading an event, replaces it rather than
   * changing it in place.
   */
  private var createEventDataModel = CreateEventDataModel()

  init {
    // Publishes the empty form so observers get a first state before any setter runs.
    updateData()
  }

  private fun createNewEvent() {
    _actionResult.postValue(ActionResult.CreatingEvent())
    formSubmissionJob = launchIO {
      try {
        val eventId = createEventRepository.createEvent(createEventDataModel)
        // A null id posts no further result and skips tracking, so CreatingEvent is the last
        // signal observers see.
        eventId?.let {
          trackEventStarted()
          _actionResult.postValue(ActionResult.EventCreated(eventId = it))
        }
      } catch (e: Throwable) {
        handleException(e, false)
      }
      formSubmissionJob = null
    }
  }

  private fun submitForm() {
    // The eventType of the current model, not a separate flag, chooses between update and create.
    if (isEditSession()) updateEvent()
    else createNewEvent()
  }

  private fun trackEventStarted() {
    analyticsHelper.tracker.track("event_creation_started")
  }

  private fun updateData() {
    _modelLiveData.postValue(BaseState.Data(createEventDataModel))
  }

  private fun updateEvent() {
    _actionResult.postValue(ActionResult.UpdatingEvent())
    formSubmissionJob = launchIO {
      try {
        createEventRepository.updateEvent(createEventDataModel)
        _actionResult.postValue(ActionResult.EventUpdated())
      } catch (e: Throwable) {
        handleException(e, false)
      }
      formSubmissionJob = null
    }
  }

  private fun validateSubmissionForm(): FailureReason? {
    // Checks run in order and only the first failure is reported, so a blank title with no start
    // date yields InvalidTitle alone. End date, end time, location and details are optional.
    return when {
      createEventDataModel.title.isNullOrBlank() -> FailureReason.InvalidTitle
      createEventDataModel.startDate == null -> FailureReason.InvalidStartDate
      createEventDataModel.startTime == null -> FailureReason.InvalidStartTime
      createEventDataModel.image is Photo.Empty -> FailureReason.InvalidImage
      else -> null
    }
  }

  fun compressSaveImage(filePath: String) {
    viewModelScope.launch(Dispatchers.IO) {
      _actionResult.postValue(ActionResult.SavingImage())
      // A blank input path skips compression. A blank compression result also leaves the image
      // unchanged, yet ImageSaved is posted in both cases.
      val compressedPath = if (filePath.isBlank()) ""
      else {
        // Target width comes from remote config
        val maxWidth = remoteConfig.getLong("largestDeviceScreenWidth")
        ImageUtils.compressImage(
          ConnectionsApplication.instance.coreApplication,
          filePath,
          maxWidth.toFloat()
        )
      }
      // Switches to the main thread before replacing the model through setEventImage.
      if (compressedPath.isNotBlank()) withContext(Dispatchers.Main) { setEventImage(Photo.ByFile(File(compressedPath))) }
      _actionResult.postValue(ActionResult.ImageSaved())
    }
  }

  fun createEvent() {
    // Calls made while offline or during a running submission are dropped without any signal.
    if (isOnline && formSubmissionJob == null) submitForm()
  }

  fun initialEditEventSession(eventId: String) {
    launchIO {
      // The fetched model replaces the whole form, including the eventType that isEditSession
      // reads. A null result keeps the current form.
      createEventRepository.getEvent(eventId)?.let { eventModel ->
        createEventDataModel = eventModel
        updateData()
      }
    }
  }

  fun isEditSession() = createEventDataModel.eventType == EventType.EXISTING

  fun setConferenceLink(conferenceLink: String?) {
    createEventDataModel = createEventDataModel.copy(conferenceLink = conferenceLink)
    updateData()
  }

  fun setEndDate(date: LocalDate?) {
    // An end date before the start date is ignored without any signal.
    val startDate = createEventDataModel.startDate
    // A null date, as setStartDate passes, always gets through. With a start on day 10, an end on
    // day 9 is dropped and an end on day 10 is accepted.
    if (date != null && startDate != null && date < startDate) return
    createEventDataModel = createEventDataModel.copy(endDate = date)
    // Any end time is cleared because it was checked against the old end date.
    setEndTime(null)
    updateData()
  }

  fun setEndTime(time: LocalTime?) {
    if (time != null) {
      val isSameDate = createEventDataModel.endDate == createEventDataModel.startDate
      // When the end date equals the start date (both null included), an end time before the start
      // time is ignored.
      val startTime = createEventDataModel.startTime
      // Example: with a 14:00 start and the end date equal to the start date, an end of 13:00 is
      // dropped; if the end date is a day later, 13:00 is accepted.
      if (isSameDate && startTime != null && time < startTime) return
    }

    createEventDataModel = createEventDataModel.copy(endTime = time)
    updateData()
  }

  fun setEventDetails(details: String?) {
    createEventDataModel = createEventDataModel.copy(eventDetails = details)
    updateData()
  }

  fun setEventImage(image: Photo) {
    createEventDataModel = createEventDataModel.copy(image = image)
    updateData()
  }

  fun setEventTitle(title: String?) {
    createEventDataModel = createEventDataModel.copy(title = title)
    updateData()
  }

  fun setLocation(location: EventLocation?) {
    createEventDataModel = createEventDataModel.copy(location = location)
    updateData()
  }

  fun setStartDate(date: LocalDate?) {
    createEventDataModel = createEventDataModel.copy(startDate = date)
    // Clearing the start time also clears the end date and end time, so these calls post the
    // cleared form several times.
    setStartTime(null)
    setEndDate(null)
    setEndTime(null)
    updateData()
  }

  fun setStartTime(time: LocalTime?) {
    createEventDataModel = createEventDataModel.copy(startTime = time)
    // The end date and time are cleared because they were checked against the old start.
    setEndDate(null)
    setEndTime(null)
    updateData()
  }

  fun validateForm(): Boolean {
    val validationError = validateSubmissionForm()
    if (validationError != null) {
      // This is the only place a Failure is posted; the false return tells the caller not to
      // submit.
      _actionResult.postValue(ActionResult.Failure(validationError))
      return false
    }
    return true
  }

  /**
   * In-progress states pair with done states: CreatingEvent with EventCreated, UpdatingEvent with
   * EventUpdated, SavingImage with ImageSaved.
   */
  sealed class ActionResult {
    class CreatingEvent : ActionResult()
    class EventCreated(val eventId: String) : ActionResult()
    class UpdatingEvent : ActionResult()
    class EventUpdated : ActionResult()
    class SavingImage : ActionResult()
    class ImageSaved : ActionResult()
    class Failure(val reason: FailureReason) : ActionResult()
  }

  sealed class FailureReason {
    object InvalidTitle : FailureReason()
    object InvalidImage : FailureReason()
    object InvalidStartDate : FailureReason()
    object InvalidStartTime : FailureReason()
  }
}
