/*
 * Drives the screen for creating a new event or editing an existing one. User input (text fields,
 * date and time pickers, location picker, gallery or Unsplash image) goes into
 * CreateEventViewModel setters. The view model's modelLiveData then comes back through render,
 * which rebinds every view and re-installs the date and time click handlers with the latest
 * values. A second stream, actionResult, toggles the loading overlay, shows failure snackbars and
 * navigates once a save finishes. The Dagger injection in onCreate must run before
 * createEventViewModel is first read, because the viewModels delegate needs the lateinit factory.
 */
package com.obdavex.connections.features.events.create_event.presentation.view.main

import android.app.Activity
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewBindingFragment
import com.obdavex.connections.core.CommandWith
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.databinding.EventCreationAgreementDialogLayoutBinding
import com.obdavex.connections.databinding.FragmentCreateEventBinding
import com.obdavex.connections.databinding.ImagePickerDialogLayoutBinding
import com.obdavex.connections.features.events.create_event.domain.model.CreateEventDataModel
import com.obdavex.connections.features.events.create_event.domain.model.EventLocation
import com.obdavex.connections.features.events.create_event.domain.model.EventType
import com.obdavex.connections.features.events.create_event.domain.model.Photo
import com.obdavex.connections.features.events.create_event.presentation.viewmodel.CreateEventViewModel
import com.obdavex.connections.features.events.create_event.presentation.viewmodel.CreateEventViewModel.ActionResult
import com.obdavex.connections.features.events.create_event.presentation.viewmodel.CreateEventViewModel.FailureReason
import com.obdavex.connections.features.events.create_event.presentation.viewmodel.CreateEventViewModelFactory
import com.obdavex.connections.features.events.create_event.util.getCalendarCompatMonth
import com.obdavex.connections.features.events.create_event.util.getEpochMillis
import com.obdavex.connections.features.events.create_event.util.getFormattedTimeZone
import com.obdavex.connections.features.events.create_event.util.getLocalDateMonthCompat
import com.obdavex.connections.features.events.create_event.util.setDate
import com.obdavex.connections.features.events.create_event.util.setTime
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity
import com.obdavex.connections.features.events.location_picker.domain.model.EventLocationItemModel
import com.obdavex.connections.features.events.location_picker.presentation.view.EventLocationPickerActivity
import com.obdavex.connections.features.events.main.di.DaggerEventsComponent
import com.obdavex.connections.services.MediaPickerService
import com.obdavex.connections.utils.date.isSameDay
import com.obdavex.connections.utils.extensions.createTextChangeListener
import com.obdavex.connections.utils.extensions.setTextIfChanged
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.click
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.loadImage
import com.obdavex.mva.core.extensions.loadImageFromFile
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.extensions.visibleIf
import com.unsplash.pickerandroid.photopicker.data.UnsplashPhoto
import com.unsplash.pickerandroid.photopicker.presentation.UnsplashPickerActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import java.util.Calendar
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

class CreateEventFragment : BaseViewBindingFragment<FragmentCreateEventBinding>() {

    companion object {
        /**
         * Bundle key for the event id; when it is present, onCreate puts the view model into an
         * edit session, and newInstance leaves it out for a new event.
         */
        private const val ARGS_KEY_EVENT_ID = "eventId"

        fun newInstance() = CreateEventFragment()

        fun editEventInstance(eventId: String) = CreateEventFragment().apply {
            arguments = Bundle().apply { putString(ARGS_KEY_EVENT_ID, eventId) }
        }
    }

    @Inject
    lateinit var createEventViewModelFactory: CreateEventViewModelFactory
    /**
     * The delegate is lazy, so the factory is read only on first access; that happens in onCreate
     * after inject(this), never before.
     */
    private val createEventViewModel: CreateEventViewModel by viewModels { createEventViewModelFactory }

    private lateinit var mediaPicker: MediaPickerService
    private var snackBar: Snackbar? = null

    /**
     * Runs once per view: wires the toolbar, the create button and the input listeners that push
     * each edit into the view model.
     */
    override fun setupViews() {
        setupToolbar()
        setupInputListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DaggerEventsComponent
            .builder()
            .connectionsComponent(ConnectionsApplication.getInstance().appComponent)
            .build()
            .inject(this)

        // The picker is bound to the host activity, and openGalleryImagePicker relies on it.
        mediaPicker = MediaPickerService(requireActivity())

        val eventId = arguments?.getString(ARGS_KEY_EVENT_ID)
        eventId?.let {
            createEventViewModel.initialEditEventSession(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are not stacked twice when the view is recreated.
        observeDataFlow()
    }

    /**
     * Lets the view model resume work that needed the network once connectivity returns.
     */
    override fun onNetworkConnected() {
        super.onNetworkConnected()
        createEventViewModel.onNetworkRestored()
    }

    override fun bind(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentCreateEventBinding {
        return FragmentCreateEventBinding.inflate(layoutInflater, container, attachToRoot)
    }

    private fun buildDatePickerDialog(
        clickDate: CommandWith<LocalDate>,
        previouslySelectedDate: LocalDate?
    ): DatePickerDialog {
        // With no earlier choice, the picker opens on today.
        val selectedDate = previouslySelectedDate ?: LocalDate.now()
        val dateClickListener = createDateClickListener(clickDate)
        return DatePickerDialog.newInstance(
            dateClickListener,
            selectedDate.year,
            selectedDate.month.getCalendarCompatMonth(),
            selectedDate.dayOfMonth
        ).apply {
            setVersion(DatePickerDialog.Version.VERSION_2)
            // Calendar grid starts its weeks on Monday.
            firstDayOfWeek = Calendar.MONDAY
        }
    }

    private fun buildTimePickerDialog(clickTime: CommandWith<LocalTime>): TimePickerDialog {
        val timeClickListener = createTimeClickListener(clickTime)
        return TimePickerDialog.newInstance(
            timeClickListener,
            DateFormat.is24HourFormat(context)
        ).apply {
            // Hours step by 1 and minutes by 5, so only times such as 10:00, 10:05 and 10:10 can
            // be picked.
            setTimeInterval(1, 5)
            setVersion(TimePickerDialog.Version.VERSION_2)
        }
    }

    private fun closeActivity() {
        requireActivity().finish()
    }

    private fun createDateClickListener(clickDate: CommandWith<LocalDate>) =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val date = LocalDate.of(year, monthOfYear.getLocalDateMonthCompat(), dayOfMonth)
            clickDate(date)
        }

    private fun createTimeClickListener(clickTime: CommandWith<LocalTime>) =
        TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, _ ->
            val time = LocalTime.of(hourOfDay, minute)
            clickTime(time)
        }

    private fun dismissSnackBar() = snackBar?.dismiss()

    /**
     * In-progress states show the loading overlay and every outcome hides it; a create opens the
     * new event's details, while an update simply closes the screen.
     */
    private fun handleActionResult(actionResult: ActionResult) {
        when (actionResult) {
            is ActionResult.CreatingEvent -> showLoading()
            is ActionResult.EventCreated -> {
                hideLoading()
                openEventDetails(actionResult.eventId)
            }
            is ActionResult.UpdatingEvent -> showLoading()
            is ActionResult.EventUpdated -> {
                hideLoading()
                closeActivity()
            }
            is ActionResult.Failure -> {
                hideLoading()
                renderFailureMessage(actionResult.reason)
            }
            is ActionResult.SavingImage -> showLoading()
            is ActionResult.ImageSaved -> hideLoading()
        }
    }

    /**
     * Nothing happens unless validateForm passes. An edit session saves straight away, while a new
     * event first has to be accepted in the agreement sheet.
     */
    private fun handleCreateButtonClicked() {
        if (createEventViewModel.validateForm()) {
            if (createEventViewModel.isEditSession())
                handleEventCreation()
            else
                showEventCreationAgreement()
        }
    }

    /**
     * Called from renderData on every emission, so each click lambda captures the newest props.
     * The isEnabled flags form a chain: start time unlocks after a start date, end date after a
     * start time, and end time after an end date.
     */
    private fun handleDateTimeClick(props: CreateEventDataModel) {
        withBinding { binding ->
            binding.startDate.click {
                buildDatePickerDialog(
                    CommandWith { date -> createEventViewModel.setStartDate(date) }, props.startDate
                ).apply {
                    // Past days cannot be chosen as a start date.
                    minDate = Calendar.getInstance()
                }.show(childFragmentManager, "StartDatePicker")
            }

            binding.startTime.apply {
                isEnabled = props.startDate != null
                click {
                    buildTimePickerDialog(
                        CommandWith { time -> createEventViewModel.setStartTime(time) }
                    ).apply {
                        // The default is the next whole hour; at 14:37 the picker opens on 15:00.
                        // LocalTime arithmetic wraps, so at 23:20 it opens on 00:00.
                        val selectedTime = props.startTime ?: LocalTime.now().plusHours(1).withMinute(0)
                        setInitialSelection(selectedTime.hour, selectedTime.minute)
                        // When the start date is today, times earlier than now are blocked.
                        if (props.startDate.isSameDay(LocalDate.now())) {
                            val earliest = LocalTime.now()
                            setMinTime(Timepoint(earliest.hour, earliest.minute))
                        }
                    }.show(childFragmentManager, "StartTimePicker")
                }
            }

            binding.endDate.apply {
                isEnabled = props.startTime != null
                click {
                    buildDatePickerDialog(
                        CommandWith { date -> createEventViewModel.setEndDate(date) },
                        props.endDate
                    ).apply {
                        // The end date is limited to the start date or the day after. For a start
                        // on the 10th, only the 10th and 11th can be picked.
                        minDate = Calendar.getInstance().apply {
                            timeInMillis = props.startDate!!.getEpochMillis()
                        }

                        maxDate = Calendar.getInstance().apply {
                            timeInMillis = props.startDate!!
                                .plusDays(1)
                                .getEpochMillis()
                        }
                    }.show(childFragmentManager, "EndDatePicker")
                }
            }

            binding.endTime.apply {
                isEnabled = props.endDate != null
                click {
                    buildTimePickerDialog(
                        CommandWith { time -> createEventViewModel.setEndTime(time) }
                    ).apply {
                        // Defaults to one hour after the start; a 19:30 start opens on 20:30.
                        val selectedTime = props.endTime ?: props.startTime!!.plusHours(1)
                        setInitialSelection(selectedTime.hour, selectedTime.minute)
                        // On the same day, the end must be at least a minute after the start (a
                        // 09:55 start gives a minimum of 09:56). On the next day, the end may not
                        // pass the start's clock time, so an event spans at most 24 hours.
                        if (props.startDate.isSameDay(props.endDate))
                            setMinTime(
                                Timepoint(
                                    props.startTime!!.plusMinutes(1).hour,
                                    props.startTime!!.plusMinutes(1).minute
                                )
                            )
                        else
                            setMaxTime(
                                Timepoint(
                                    props.startTime!!.hour,
                                    props.startTime!!.minute
                                )
                            )
                    }.show(childFragmentManager, "EndTimePicker")
                }
            }
        }
    }

    private fun handleEventCreation() {
        createEventViewModel.createEvent()
    }

    /**
     * Copies the picker's item field by field into the domain EventLocation, including timeZoneId,
     * which drives the time zone label in renderData.
     */
    private fun handleLocationPickerResult(location: EventLocationItemModel) {
        createEventViewModel.setLocation(
            EventLocation(
                id = location.id,
                name = location.name,
                address = location.address,
                latitude = location.latitude,
                longitude = location.longitude,
                timeZoneId = location.timeZoneId
            )
        )
    }

    private fun hideLoading() {
        withBinding { binding ->
            binding.loadingLayout.gone()
        }
    }

    /**
     * Each Photo variant loads from its own source; Empty clears the image so a previous photo
     * does not linger.
     */
    private fun loadEventPhoto(imageView: ImageView, photo: Photo) {
        when (photo) {
            is Photo.ByUrl -> imageView.loadImage(photo.eventImageUrl)
            is Photo.ByFile -> imageView.loadImageFromFile(photo.file)
            is Photo.ByEvent -> imageView.loadImage(photo.url)
            is Photo.Empty -> imageView.setImageDrawable(null)
        }
    }

    private fun observeDataFlow() {
        createEventViewModel.modelLiveData.observe(viewLifecycleOwner, ::render)
        createEventViewModel.actionResult.observe(viewLifecycleOwner, ::handleActionResult)
    }

    private fun openEventDetails(eventId: String) {
        // The create screen's activity is finished before details is started, so going back from
        // details does not return to the form.
        requireActivity().finish()
        EventDetailsActivity.startActivity(requireContext(), eventId)
    }

    private fun openGalleryImagePicker() {
        // The picked file path goes to the view model to be compressed and saved; its SavingImage
        // and ImageSaved results drive the loading overlay.
        mediaPicker.selectImage { filePath ->
            createEventViewModel.compressSaveImage(filePath)
        }
    }

    private fun openLocationPicker() {
        val launchActivityIntent = EventLocationPickerActivity.getLaunchActivityIntent(requireContext())
        // The result arrives in locationPickerActivityResult.
        locationPickerActivityResult.launch(launchActivityIntent)
    }

    private fun openUnsplashImagePicker() {
        // The chosen photo comes back through selectUnsplashImageActivityResult.
        UnsplashPickerActivity.getStartingIntent(requireContext(), false).also {
            selectUnsplashImageActivityResult.launch(it)
        }
    }

    /**
     * Any non-data state hides the overlay and hands the state to the base class error handling.
     */
    private fun render(state: BaseState<CreateEventDataModel>) {
        when (state) {
            is BaseState.Data -> renderData(state.value)
            else -> {
                hideLoading()
                handleErrors(state)
            }
        }
    }

    /**
     * The edit texts push every change into the view model, and the resulting model comes back
     * here, so text is written through setTextIfChanged rather than plainly set.
     */
    private fun renderData(data: CreateEventDataModel) {
        withBinding { binding ->
            binding.timeZoneOffset.apply {
                // The offset label only appears once the chosen location carries a time zone id;
                // its text is built from the start date, start time and that zone.
                visibleIf(data.location?.timeZoneId != null)
                setTextIfChanged(getFormattedTimeZone(data.startDate, data.startTime, data.location?.timeZoneId))
            }
            binding.createEventButton.setTextIfChanged(
                getString(
                    if (data.eventType == EventType.NEW)
                        R.string.new_event_post_button_text
                    else
                        R.string.save_button_text
                )
            )
            binding.startDate.setDate(data.startDate)
            binding.endDate.setDate(data.endDate)
            binding.startTime.setTime(data.startTime)
            binding.endTime.setTime(data.endTime)
            binding.conferenceLinkEditText.setTextIfChanged(data.conferenceLink)
            binding.eventEditText.setTextIfChanged(data.title)
            binding.location.setTextIfChanged(data.location?.name)
            binding.address.apply {
                visibleIf(!data.location?.address.isNullOrBlank())
                setTextIfChanged(data.location?.address)
            }
            binding.descriptionEditText.setTextIfChanged(data.eventDetails)
            // Placeholder and edit icon are mutually exclusive, keyed on whether an image is set.
            binding.placeholderEventImage.visibleIf(data.image is Photo.Empty)
            binding.iconEditEventImage.visibleIf(data.image !is Photo.Empty)
            loadEventPhoto(binding.eventImageView, data.image)
        }

        // Click handlers are rebuilt after the views so that they see this same data.
        handleDateTimeClick(data)
    }

    private fun renderFailureMessage(reason: FailureReason) {
        // The when covers all four failure reasons, and the chosen text is slotted into the shared
        // format string for the snackbar.
        val reasonMessage = when (reason) {
            FailureReason.InvalidImage -> getString(R.string.new_event_invalid_form_reason_image)
            FailureReason.InvalidStartDate -> getString(R.string.new_event_invalid_form_reason_start_date)
            FailureReason.InvalidStartTime -> getString(R.string.new_event_invalid_form_reason_start_time)
            FailureReason.InvalidTitle -> getString(R.string.new_event_invalid_form_reason_title)
        }
        showSnackBar(
            type = SnackBarType.Error,
            duration = Snackbar.LENGTH_SHORT,
            message = getString(R.string.new_event_invalid_form_reason, reasonMessage),
            onDismiss = ::dismissSnackBar,
            buttonText = getString(R.string.new_event_snack_bar_dismiss)
        )
    }

    /**
     * Title, conference link and description send every change to the view model. Both the
     * location and address views open the same location picker.
     */
    private fun setupInputListener() {
        withBinding { binding ->
            binding.eventEditText.createTextChangeListener {
                createEventViewModel.setEventTitle(it)
            }
            binding.conferenceLinkEditText.createTextChangeListener {
                createEventViewModel.setConferenceLink(it)
            }
            binding.descriptionEditText.createTextChangeListener {
                createEventViewModel.setEventDetails(it)
            }
            binding.location.click {
                openLocationPicker()
            }
            binding.address.click {
                openLocationPicker()
            }
            binding.eventImageView.click {
                showImagePickerOptions()
            }
        }
    }

    private fun setupToolbar() {
        withBinding { binding ->
            binding.toolbar.apply {
                // Back navigation in the toolbar is delegated to the hosting activity.
                setNavigationOnClickListener { activity?.onBackPressed() }
            }
            binding.createEventButton.click {
                handleCreateButtonClicked()
            }
        }
    }

    /**
     * Creation is triggered only by the agree button; dismissing the sheet any other way creates
     * nothing.
     */
    private fun showEventCreationAgreement() {
        val binding = EventCreationAgreementDialogLayoutBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        dialog.show()
        binding.agreeButton.click {
            dialog.dismiss()
            handleEventCreation()
        }
    }

    /**
     * Each option launches its picker and then dismisses the sheet; the picked image reaches the
     * view model through the picker callbacks.
     */
    private fun showImagePickerOptions() {
        val binding = ImagePickerDialogLayoutBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        dialog.show()
        binding.galleryContainer.click {
            openGalleryImagePicker()
            dialog.dismiss()
        }
        binding.unsplashContainer.click {
            openUnsplashImagePicker()
            dialog.dismiss()
        }
    }

    private fun showLoading() {
        withBinding { binding ->
            binding.loadingLayout.show()
        }
    }

    /**
     * Launchers are registered in property initialisers, i.e. while the fragment is constructed,
     * since the AndroidX API requires registration before the fragment is started.
     */
    private val locationPickerActivityResult =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The location is read from the "LOCATION" extra; a cancelled result or a missing
                // extra leaves the location unchanged.
                result.data?.extras?.getParcelable<EventLocationItemModel>("LOCATION")?.let {
                    handleLocationPickerResult(it)
                }
            }
        }

    /**
     * Only the first returned photo is used, and it goes to a confirmation screen before it is set
     * as the event image.
     */
    private val selectUnsplashImageActivityResult =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getParcelableArrayListExtra<UnsplashPhoto>("EXTRA_PHOTOS")?.firstOrNull()?.let {
                    UnsplashImageConfirmationActivity.getLaunchActivityIntent(requireContext(), it).also { intent ->
                        confirmationUnsplashImageActivityResult.launch(intent)
                    }
                }
            }
        }

    /**
     * On confirmation, the regular-size URL is preferred over the full one. If the confirmation is
     * not OK, the Unsplash picker is reopened so another photo can be chosen.
     */
    private val confirmationUnsplashImageActivityResult =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getParcelableExtra<UnsplashPhoto>("UNSPLASH_PHOTO")?.let {
                    val url = it.urls?.regular ?: it.urls?.full
                    url?.let { imageUrl -> createEventViewModel.setEventImage(Photo.ByUrl(imageUrl)) }
                }
            } else {
                openUnsplashImagePicker()
            }
        }
}
