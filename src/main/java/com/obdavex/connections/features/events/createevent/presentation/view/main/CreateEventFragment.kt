/*
 * Runs a form that creates a new event or edits an existing one, collecting title, conference
 * link, description, start and end date and time, location and a cover image. Each edit replaces
 * one field in a copy of the view model's eventProps and calls updateState. The state LiveData
 * then comes back through render, which rewrites every field and re-binds the date and time
 * pickers with the latest props. Location and photos arrive through activity-result launchers and
 * reach the view model the same way. The create button validates locally, then submits, and
 * actionResult drives the loading overlay, error snackbars and navigation.
 */
package com.obdavex.connections.features.events.createevent.presentation.view.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.events.locationpicker.domain.model.EventLocationItemModel
import com.obdavex.connections.features.events.locationpicker.presentation.view.EventLocationPickerActivity
import com.unsplash.pickerandroid.photopicker.data.UnsplashPhoto
import com.unsplash.pickerandroid.photopicker.presentation.UnsplashPickerActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Month
import java.util.Calendar
import javax.inject.Inject
import unnamed.AnalyticsEvents
import com.obdavex.connections.databinding.EventCreationAgreementDialogLayoutBinding as BottomSheetCreateEventAgreementBinding
import com.obdavex.connections.databinding.ImagePickerDialogLayoutBinding as BottomSheetCreateEventUploadImageBinding
import unnamed.ContextChecks
import unnamed.CreateEventActionResult
import unnamed.CreateEventProps
import com.obdavex.connections.features.events.createevent.presentation.viewmodel.CreateEventViewModel
import unnamed.CreateEventViewModelFactory
import unnamed.DateTimeFormats
import unnamed.DateUtils
import unnamed.ErrorReporter
import unnamed.EventActionFailed
import unnamed.EventCreated
import unnamed.EventCreationInProgress
import unnamed.EventDetailsNavigator
import unnamed.EventEditMode
import unnamed.EventFailureReason
import unnamed.EventFormError
import unnamed.EventLocation
import unnamed.EventPhoto
import unnamed.EventUpdateInProgress
import unnamed.EventUpdated
import unnamed.ExistingEventPhoto
import com.obdavex.connections.databinding.FragmentCreateEventBinding
import unnamed.ImageLoaderProvider
import unnamed.ImageRequestBuilder
import unnamed.ImageRequestTargets
import unnamed.ImageViewLoading
import unnamed.LocalEventPhoto
import unnamed.MediaPicker
import unnamed.NoEventPhoto
import unnamed.ProcessingFinished
import unnamed.ProcessingStarted
import unnamed.RemoteEventPhoto
import com.obdavex.mva.core.extensions.SnackBarType as SnackbarType
import unnamed.SnackbarUtils
import unnamed.TextViewExtensions
import unnamed.ViewExtensions

/**
 * Hilt entry point whose binding type is FragmentCreateEventBinding, inflated in bind; all view
 * access in this class goes through withBinding or that binding.
 */
@AndroidEntryPoint
class CreateEventFragment() : Hilt_CreateEventFragment<FragmentCreateEventBinding>() {
  /**
   * Hilt fills this field when the fragment attaches, so it is set before onCreate first reads
   * createEventViewModel and the lazy viewModels delegate calls the factory.
   */
  @Inject
  lateinit var createEventViewModelFactory: CreateEventViewModelFactory

  private val createEventViewModel: CreateEventViewModel
    by viewModels { createEventViewModelFactory }

  private var snackBar: Snackbar? = null

  /**
   * Created in onCreate from the host activity; openGalleryImagePicker reads it, so it must not
   * run before onCreate.
   */
  private lateinit var mediaPicker: MediaPicker

  /**
   * Launchers are registered as property initializers, that is during construction and before the
   * fragment is created, which the Activity Result API requires.
   */
  private val locationPickerActivityResult =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onLocationPickerResult)

  private val selectUnsplashImageActivityResult =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onUnsplashResult)

  /**
   * Second step of the Unsplash flow: after a photo is chosen, this launcher shows it for
   * confirmation before it becomes the event photo.
   */
  private val confirmationUnsplashImageActivityResult =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onConfirmationResult)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mediaPicker = MediaPicker(requireActivity())
    // An eventId argument switches the form to edit mode and the view model loads that event;
    // without one, only the creation-start analytics event is logged.
    val eventId = arguments?.getString(ARGS_KEY_EVENT_ID)
    with(createEventViewModel) {
      if (eventId != null) {
        loadEvent(eventId)
      } else {
        AnalyticsEvents.log(analytics.tracker, "cxn_event_creation_started")
      }
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Observers are attached here, with the view lifecycle, so they stop when the view is
    // destroyed and are attached again if it is recreated.
    observeDataFlow()
  }

  override fun setupViews() {
    setupToolbar()
    setupInputListener()
  }

  override fun bind(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): FragmentCreateEventBinding =
    FragmentCreateEventBinding.inflate(layoutInflater, container, attachToRoot)

  override fun onNetworkConnected() {
    super.onNetworkConnected()
    createEventViewModel.refreshIfIdle()
  }

  private fun setupToolbar() {
    withBinding {
      toolbar.setNavigationOnClickListener(::onNavigateBack)
      // The create button never submits directly; handleCreateButtonClicked validates first.
      ViewExtensions.setOnDebouncedClickListener(createEventButton) { handleCreateButtonClicked() }
    }
  }

  private fun setupInputListener() {
    withBinding {
      TextViewExtensions.addTextChangedAction(eventEditText, ::onEventTitleChanged)
      TextViewExtensions.addTextChangedAction(conferenceLinkEditText, ::onConferenceLinkChanged)
      TextViewExtensions.addTextChangedAction(descriptionEditText, ::onDescriptionChanged)
      ViewExtensions.setOnDebouncedClickListener(location) { openLocationPicker() }
      ViewExtensions.setOnDebouncedClickListener(address) { openLocationPicker() }
      ViewExtensions.setOnDebouncedClickListener(eventImageView) { showImagePickerOptions() }
    }
  }

  /**
   * The title, link and description handlers all replace a single field in an immutable copy of
   * eventProps, then call updateState so the change is published through state.
   */
  private fun onEventTitleChanged(s: String) {
    with(createEventViewModel) {
      eventProps = eventProps.copy(eventName = s)
      updateState()
    }
  }

  private fun onConferenceLinkChanged(s: String) {
    with(createEventViewModel) {
      eventProps = eventProps.copy(conferenceLink = s)
      updateState()
    }
  }

  private fun onDescriptionChanged(s: String) {
    with(createEventViewModel) {
      eventProps = eventProps.copy(description = s)
      updateState()
    }
  }

  private fun observeDataFlow() {
    createEventViewModel.state.observe(viewLifecycleOwner, ::render)

    // actionResult carries progress and outcome events apart from the form state, so loading,
    // failures and navigation do not depend on render.
    with(createEventViewModel.actionResult) {
      observe(viewLifecycleOwner, ::handleActionResult)
    }
  }

  /**
   * Only BaseState.Data carries form props, and the cast assumes its value is a CreateEventProps;
   * any other state hides the loading overlay and goes to handleErrors.
   */
  private fun render(viewState: BaseState<Any?>) {
    when (viewState) {
      is BaseState.Data -> renderData(viewState.value as CreateEventProps)
      else -> {
        hideLoading()
        handleErrors(viewState)
      }
    }
  }

  private fun renderData(data: CreateEventProps) {
    withBinding {
      renderDataBinding(data, this)
    }

    // Picker listeners are rebound on each render so their lambdas capture the newest props;
    // without that they would check limits against values from an older render.
    handleDateTimeClick(data)
  }

  private fun renderDataBinding(data: CreateEventProps, binding: FragmentCreateEventBinding) {
    with(binding) {
      // The offset text exists only when the location has a time zone and both start date and
      // start time are set. It is the offset at that local start instant, so a zone that changes
      // offset between winter and summer shows different text for January and July starts.
      TextViewExtensions.setTextValue(
        timeZoneOffset,
        data.location?.timeZoneId?.let { timeZoneId ->
          data.startTime?.let { startTime ->
            data.startDate?.let { startDate ->
              val startDateTime = LocalDateTime.of(startDate, startTime)
              startDateTime.atZone(
                DateTimeFormats.toZoneId(timeZoneId)
              ).format(DateTimeFormats.zoneOffsetFormatter)
            }
          }
        }
      )

      // Visibility depends only on the time zone, not on whether the offset text above could be
      // computed.
      ViewExtensions.showIf(timeZoneOffset, data.location?.timeZoneId != null)

      // The button label is chosen by mode: NEW gets one string, every other mode gets the other.
      TextViewExtensions.setTextValue(
        createEventButton,
        getString(if (data.mode == EventEditMode.NEW) 2132019193 else 2132019685)
      )

      val startDate = data.startDate
      val endDate = data.endDate

      // A null date or time renders as an empty string, so clearing a value in the props blanks
      // its field.
      setPrecomputedText(this.startDate, startDate?.format(DateTimeFormats.dateFormatter) ?: "")

      setPrecomputedText(this.endDate, endDate?.format(DateTimeFormats.dateFormatter) ?: "")

      val startTime = data.startTime
      val endTime = data.endTime

      setPrecomputedText(this.startTime, startTime?.format(DateTimeFormats.timeFormatter) ?: "")

      setPrecomputedText(this.endTime, endTime?.format(DateTimeFormats.timeFormatter) ?: "")

      TextViewExtensions.setTextValue(conferenceLinkEditText, data.conferenceLink)

      TextViewExtensions.setTextValue(eventEditText, data.eventName)

      TextViewExtensions.setTextValue(location, data.location?.name)
      ViewExtensions.showIf(address, !data.location?.address.isNullOrBlank())
      TextViewExtensions.setTextValue(address, data.location?.address)

      TextViewExtensions.setTextValue(descriptionEditText, data.description)

      val hasNoPhoto = data.photo is NoEventPhoto
      ViewExtensions.showIf(placeholderEventImage, hasNoPhoto)
      ViewExtensions.showIf(iconEditEventImage, !hasNoPhoto)

      loadEventPhoto(eventImageView, data.photo)
    }
  }

  /**
   * When prepareText returns null the view keeps its current text. getTextFuture computes text
   * layout in the background (a null executor means the library default), and setTextFuture
   * applies the result when the view is next measured.
   */
  private fun setPrecomputedText(textView: AppCompatTextView, text: String) {
    val preparedText = TextViewExtensions.prepareText(textView, text)
    if (preparedText != null) {
      textView.setTextFuture(
        PrecomputedTextCompat.getTextFuture(preparedText, TextViewCompat.getTextMetricsParams(textView), null)
      )
    }
  }

  /**
   * The four fields form a chain: start time is enabled only with a start date, end date only with
   * a start time, and end time only with an end date.
   */
  private fun handleDateTimeClick(props: CreateEventProps) {
    withBinding {
      ViewExtensions.setOnDebouncedClickListener(startDate) {
        val dialog = buildDatePickerDialog({ localDate ->
          with(createEventViewModel) {
            // A new start date clears start time, end date and end time, because those were
            // limited by the old date; the enabling chain then makes the user pick them again in
            // order.
            eventProps = eventProps.copy(startDate = localDate)
            setStartTime(null)
            setEndDate(null)
            setEndTime(null)
            updateState()
          }
        }, props.startDate)
        // The start date cannot be before today.
        dialog.setMinDate(Calendar.getInstance())
        dialog.show(childFragmentManager, "StartDatePicker")
      }
      startTime.isEnabled = props.startDate != null
      ViewExtensions.setOnDebouncedClickListener(startTime) {
        val dialog = buildTimePickerDialog { localTime ->
          createEventViewModel.setStartTime(localTime)
        }
        // With no start time yet, the dialog opens on the next whole hour: 14:37 becomes 15:00. At
        // 23:37, LocalTime wraps to 00:00.
        val initialTime = props.startTime ?: LocalTime.now().plusHours(1L).withMinute(0)
        dialog.setInitialSelection(initialTime.hour, initialTime.minute)
        val selectedStartDate = props.startDate
        // When the start date is today, times before the current minute are blocked so the event
        // cannot start in the past.
        if (selectedStartDate != null && selectedStartDate.isEqual(LocalDate.now())) {
          val now = LocalTime.now()
          dialog.setMinTime(Timepoint(now.hour, now.minute, 0))
        }
        dialog.show(childFragmentManager, "StartTimePicker")
      }

      endDate.isEnabled = props.startTime != null
      ViewExtensions.setOnDebouncedClickListener(endDate) {
        val dialog = buildDatePickerDialog({ localDate ->
          createEventViewModel.setEndDate(localDate)
        }, props.endDate)
        // The !! relies on the chain: end date is enabled only when a start time exists, and a
        // start time can only be picked after a start date.
        val selectedStartDate = props.startDate!!
        val minDate = Calendar.getInstance()
        minDate.timeInMillis = DateUtils.toEpochMillis(selectedStartDate)
        dialog.setMinDate(minDate)
        // The end date is limited to the start day or the day after it, so a start on day D allows
        // an end on D or D+1 only.
        val maxDate = Calendar.getInstance()
        maxDate.timeInMillis = DateUtils.toEpochMillis(selectedStartDate.plusDays(1L))
        dialog.setMaxDate(maxDate)
        dialog.show(childFragmentManager, "EndDatePicker")
      }

      endTime.isEnabled = props.endDate != null
      ViewExtensions.setOnDebouncedClickListener(endTime) {
        val dialog = buildTimePickerDialog { localTime ->
          createEventViewModel.setEndTime(localTime)
        }
        val selectedStartTime = props.startTime
        // The default end is the stored end time, or else the start plus one hour; a 23:30 start
        // gives 00:30.
        val initialTime = props.endTime ?: selectedStartTime!!.plusHours(1L)
        dialog.setInitialSelection(initialTime.hour, initialTime.minute)
        val selectedStartDate = props.startDate
        val selectedEndDate = props.endDate
        // End time is enabled only once an end date exists, and that date is either the start day
        // or the next one. A 22:15 start gives a minimum end of 22:16 on the same day and a
        // maximum end of 22:15 on the next day, so the event lasts at most 24 hours.
        if (selectedStartDate != null && selectedEndDate != null && selectedStartDate.isEqual(selectedEndDate)) {
          // Same day: the end must come at least one minute after the start
          val minTime = selectedStartTime!!.plusMinutes(1L)
          dialog.setMinTime(Timepoint(minTime.hour, minTime.minute, 0))
        } else {
          // Next day: the end may not pass the start time
          dialog.setMaxTime(Timepoint(selectedStartTime!!.hour, selectedStartTime.minute, 0))
        }
        dialog.show(childFragmentManager, "EndTimePicker")
      }
    }
  }

  private fun buildDatePickerDialog(
    listener: (LocalDate) -> Unit,
    previouslySelectedData: LocalDate?
  ): DatePickerDialog {
    // The picker uses zero-based Calendar months and LocalDate uses 1 to 12, so March (3) is
    // passed as 2.
    val currentDate = previouslySelectedData ?: LocalDate.now()
    val clickListener = createDateClickListener(listener)
    return DatePickerDialog.newInstance(
      clickListener,
      currentDate.year,
      currentDate.monthValue - 1,
      currentDate.dayOfMonth
    ).apply {
      setFirstDayOfWeek(Calendar.MONDAY)
    }
  }

  /**
   * This reverses the month shift: index 2 maps to MARCH, and any index outside 0 to 11 falls back
   * to JANUARY instead of throwing.
   */
  private fun createDateClickListener(listener: (LocalDate) -> Unit) =
    DatePickerDialog.OnDateSetListener { _, year, month, day ->
      listener(LocalDate.of(year, Month.values().getOrElse(month) { Month.JANUARY }, day))
    }

  /**
   * The dialog starts at the current clock time, which callers override with setInitialSelection;
   * the 12-hour or 24-hour layout follows the device setting.
   */
  private fun buildTimePickerDialog(listener: (LocalTime) -> Unit): TimePickerDialog {
    val clickListener = createTimeClickListener(listener)
    val is24HourFormat = DateFormat.is24HourFormat(context)
    val calendar = Calendar.getInstance()
    return TimePickerDialog.newInstance(
      clickListener,
      calendar.get(Calendar.HOUR_OF_DAY),
      calendar.get(Calendar.MINUTE),
      is24HourFormat
    ).apply {
      setVersion(TimePickerDialog.Version.VERSION_2)
    }
  }

  private fun createTimeClickListener(listener: (LocalTime) -> Unit) =
    TimePickerDialog.OnTimeSetListener { _, hour, minute, _ ->
      listener(LocalTime.of(hour, minute))
    }

  /**
   * The picked item is copied field by field into an EventLocation, which replaces the whole
   * location in the props, time zone included, so the offset text follows the new place.
   */
  private fun handleLocationPickerResult(location: EventLocationItemModel) {
    with(createEventViewModel) {
      val eventLocation = EventLocation(
        location.id,
        location.name,
        location.address,
        location.latitude,
        location.longitude,
        location.timeZoneId
      )
      eventProps = eventProps.copy(location = eventLocation)
      updateState()
    }
  }

  private fun onNavigateBack(view: View) {
    activity?.onBackPressed()
  }

  private fun dismissSnackBar() {
    snackBar?.dismiss()
  }

  private fun openLocationPicker() {
    val intent = Intent(requireContext(), EventLocationPickerActivity::class.java)
    locationPickerActivityResult.launch(intent)
  }

  /**
   * Cancelled results are ignored, and so is a result without a "LOCATION" extra.
   */
  private fun onLocationPickerResult(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
      val location = result.data?.extras?.getParcelable<EventLocationItemModel>("LOCATION")
      location?.let(::handleLocationPickerResult)
    }
  }

  private fun loadEventPhoto(
    imageView: ImageView,
    image: EventPhoto
  ) {
    // NoEventPhoto clears the drawable, remote and existing photos load by URL, and local files go
    // through loadImage.
    when (image) {
      is NoEventPhoto -> imageView.setImageDrawable(null)

      is RemoteEventPhoto -> ImageViewLoading.loadUrl(imageView, image.url, null)
      is ExistingEventPhoto -> ImageViewLoading.loadUrl(imageView, image.imageUrl, null)

      is LocalEventPhoto -> {
        val imageFile = image.file
        loadImage(imageView, imageFile)
      }
    }
  }

  private fun loadImage(
    imageView: ImageView,
    imageFile: File
  ) {
    try {
      // The request is built and enqueued only when ContextChecks.isActive accepts the activity
      // found from the view's context. Any exception is reported rather than thrown, so a failed
      // image load leaves the form usable.
      if (ContextChecks.isActive(ContextChecks.findActivity(imageView.context))) {
        val imageLoader = ImageLoaderProvider.get(imageView.context)
        val requestBuilder = ImageRequestBuilder(imageView.context)
        requestBuilder.data = imageFile
        ImageRequestTargets.target(requestBuilder, imageView)
        ImageViewLoading.applyDefaults(requestBuilder, null, false)
        val request = requestBuilder.build()
        imageLoader.enqueue(request)
      }
    } catch (e: Exception) {
      ErrorReporter.report(e)
    }
  }

  private fun showImagePickerOptions() {
    val binding =
      BottomSheetCreateEventUploadImageBinding.inflate(layoutInflater)
    // Both bottom sheets in this class use the same style resource.
    val dialog = BottomSheetDialog(requireContext(), 2132082999)
    dialog.setContentView(binding.root)
    dialog.show()

    with(binding) {
      // Each option starts its picker and then dismisses the sheet.
      ViewExtensions.setOnDebouncedClickListener(galleryContainer) {
        openGalleryImagePicker()
        dialog.dismiss()
      }
      ViewExtensions.setOnDebouncedClickListener(unsplashContainer) {
        openUnsplashImagePicker()
        dialog.dismiss()
      }
    }
  }

  private fun openGalleryImagePicker() {
    // The callback is set just before each launch so the returned file path reaches this fragment,
    // which hands it to the view model to save.
    mediaPicker.onImageSelectedAction = ::openGalleryImagePickerResult
    mediaPicker.pickMediaLauncher.launch(
      PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
    )
  }

  private fun openGalleryImagePickerResult(filePath: String) {
    createEventViewModel.saveImageFromGallery(filePath)
  }

  private fun openUnsplashImagePicker() {
    val intent = Intent(requireContext(), UnsplashPickerActivity::class.java)
    // Single selection: only one photo is requested.
    intent.putExtra("EXTRA_IS_MULTIPLE", false)
    selectUnsplashImageActivityResult.launch(intent)
  }

  private fun onUnsplashResult(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
      val photos = result.data?.getParcelableArrayListExtra<UnsplashPhoto>("EXTRA_PHOTOS")
      // Only the first returned photo is used; it goes to a confirmation screen instead of
      // straight into the props.
      if (photos?.firstOrNull() != null) {
        val intent = Intent(requireContext(), UnsplashImageConfirmationActivity::class.java)
        intent.putExtra("unsplash_photo", photos.first())
        confirmationUnsplashImageActivityResult.launch(intent)
      }
    }
  }

  private fun onConfirmationResult(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
      val photo = result.data?.getParcelableExtra<UnsplashPhoto>("UNSPLASH_PHOTO")
      // The regular URL is preferred and the full one is the fallback; if the photo has neither,
      // the event photo is left unchanged.
      val uri = photo?.urls?.regular ?: photo?.urls?.full
      uri?.let {
        createEventViewModel.setEventPhoto(RemoteEventPhoto(it))
      }
    } else {
      // Any non-OK result from confirmation reopens the Unsplash picker, so declining a photo
      // returns the user to choosing another one.
      openUnsplashImagePicker()
    }
  }

  private fun handleEventCreation() {
    createEventViewModel.createEvent()
  }

  private fun showEventCreationAgreement() {
    val binding =
      BottomSheetCreateEventAgreementBinding.inflate(layoutInflater)
    val dialog = BottomSheetDialog(requireContext(), 2132082999)
    dialog.setContentView(binding.root)
    dialog.show()

    ViewExtensions.setOnDebouncedClickListener(binding.agreeButton) {
      dialog.dismiss()
      handleEventCreation()
    }
  }

  private fun showLoading() {
    withBinding {
      ViewExtensions.show(loadingLayout)
    }
  }

  private fun hideLoading() {
    withBinding {
      ViewExtensions.hide(loadingLayout)
    }
  }

  /**
   * Validation stops at the first missing field, in this order: title, start date, start time,
   * image. With a blank title and no image, only NO_TITLE is reported. End date, end time,
   * location, link and description are not checked here.
   */
  private fun handleCreateButtonClicked() {
    with(createEventViewModel) {
      val errorMessage =
        when {
          eventProps.eventName.isNullOrBlank() -> EventFormError.NO_TITLE
          eventProps.startDate == null -> EventFormError.NO_START_DATE
          eventProps.startTime == null -> EventFormError.NO_START_TIME
          eventProps.photo is NoEventPhoto -> EventFormError.NO_IMAGE
          else -> null
        }

      if (errorMessage == null) {
        // Existing events are submitted at once, while any other mode first needs the user to
        // accept the agreement sheet.
        if (eventProps.mode == EventEditMode.EXISTING) {
          handleEventCreation()
        } else {
          showEventCreationAgreement()
        }
      } else {
        // The form error goes through actionResult, which postValue delivers later on the main
        // thread, so it is shown by the same path as other failures.
        mutableActionResult.postValue(EventActionFailed(errorMessage))
      }
    }
  }

  /**
   * Every in-progress result shows the loading overlay and every final one hides it before acting:
   * closing for updates, opening details for creations, and a snackbar for failures.
   */
  private fun handleActionResult(actionResult: CreateEventActionResult) {
    when (actionResult) {
      is EventCreationInProgress -> showLoading()
      is EventUpdateInProgress -> showLoading()
      is ProcessingStarted -> showLoading()
      is EventUpdated -> {
        hideLoading()
        closeActivity()
      }
      is ProcessingFinished -> hideLoading()
      is EventCreated -> {
        hideLoading()
        openEventDetails(actionResult.eventId)
      }
      is EventActionFailed -> {
        hideLoading()
        renderFailureMessage(actionResult.reason)
      }
    }
  }

  private fun closeActivity() {
    requireActivity().finish()
  }

  /**
   * Each EventFormError is mapped to its own message, which is then inserted into a shared outer
   * message.
   */
  private fun renderFailureMessage(failureMessage: EventFailureReason) {
    val messageId =
      when (failureMessage) {
        EventFormError.NO_IMAGE -> 2132019184
        EventFormError.NO_START_DATE -> 2132019185
        EventFormError.NO_START_TIME -> 2132019186
        EventFormError.NO_TITLE -> 2132019187
      }

    val fullMessage = getString(2132019183, getString(messageId))

    SnackbarUtils.showSnackbar(
      this,
      SnackbarType.General,
      -1,
      fullMessage,
      { dismissSnackBar() },
      actionText = getString(2132019194)
    )
  }

  /**
   * The current activity is finished, then event details open for the new id.
   */
  private fun openEventDetails(eventId: String) {
    requireActivity().finish()
    EventDetailsNavigator.openEventDetails(requireContext(), eventId)
  }

  /**
   * Argument key read in onCreate; its presence decides between edit mode and creation.
   */
  companion object {
    private const val ARGS_KEY_EVENT_ID = "eventId"
  }
}
