/*
 * Hosts a Compose date-of-birth capture screen inside a fragment and connects its view-model
 * events to platform dialogs and snackbars. The age/gender and profile view models are scoped to
 * the activity through injected factories, and the quiz view model comes from activityViewModels.
 * onCreateView sets the Compose content and subscribes to five LiveData streams. A navigation
 * event opens a Material date picker limited to a point thirteen years back. The picked date is
 * age-checked and sent back through handleEvent as SelectDobState, with ClearSelectedDate also
 * sent when an underage date is accepted.
 */
package com.obdavex.mva.agegender.presentation.view.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.utils.Event
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Calendar.YEAR
import java.util.Date
import javax.inject.Inject
import unnamed.AgeGenderEvent
import unnamed.AgeGenderViewModel
import unnamed.CaptureAgeB
import unnamed.ClearSelectedDate
import unnamed.OnRampQuizViewModel
import unnamed.SelectDobState
import unnamed.SnackbarStyle
import unnamed.UpdateProfileViewModelFactory
import unnamed.ViewModelFactory
import unnamed.ViewModelWithUseCases
import unnamed.showFragmentSnackbar

@AndroidEntryPoint
class CaptureAgeFragment : Fragment() {

  /**
   * Scoped to the activity, so other fragments of the same activity get this instance; the factory
   * property is read lazily on first access, after Hilt has injected it.
   */
  private val ageGenderViewModel: AgeGenderViewModel by viewModels(
    ownerProducer = { requireActivity() }
  ) {
    viewModelFactory
  }

  private val profileViewModel: ViewModelWithUseCases by viewModels(
    ownerProducer = { requireActivity() }
  ) {
    updateProfileViewModelFactory
  }

  private val onRampQuizViewModel: OnRampQuizViewModel by activityViewModels()

  @Inject lateinit var viewModelFactory: ViewModelFactory

  @Inject
  lateinit var updateProfileViewModelFactory: UpdateProfileViewModelFactory

  @Composable
  private fun composeCaptureContent() {
    CaptureAgeB(
      viewModel = ageGenderViewModel,
      onRampQuizViewModel = onRampQuizViewModel
    )
  }

  @Composable
  private fun composeThemedContent() {
    MVTheme { composeCaptureContent() }
  }

  /**
   * Each observer is tied to viewLifecycleOwner, so callbacks stop when this fragment's view is
   * destroyed even though the view models outlive it.
   */
  private fun observeViewModel() {
    ageGenderViewModel.apply {
      navigation
        .observe(viewLifecycleOwner) { onSelectedDateEvent(it) }
      message.observe(viewLifecycleOwner) { showErrorMessage(it) }
      closeEvent.observe(viewLifecycleOwner) { onAgeGenderCaptured(it) }
      networkError.observe(viewLifecycleOwner) { finishWithResult(it) }
      dismiss.observe(viewLifecycleOwner) { onBooleanEventHandled(it) }
    }
  }

  private fun onSelectedDateEvent(event: Event<*>) {
    // Content is cast to Date?, and a null result still opens the picker, which then preselects
    // the thirteen-year cutoff.
    val selectedDate = event.ifNotHandled as Date?
    openMaterialCalendar(ageGenderViewModel::handleEvent, selectedDate)
  }

  private fun showErrorMessage(event: Event<*>) {
    // The payload is a string resource id; null shows no snackbar.
    val message = event.ifNotHandled as Int?
    message?.let {
      showFragmentSnackbar(SnackbarStyle.ERROR, -1, getString(message))
    }
  }

  private fun onAgeGenderCaptured(event: Event<*>) {
    (event.ifNotHandled as Boolean?)?.let {
      ViewModelWithUseCases.loadMetaTag(profileViewModel, "age_gender_captured")
    }
  }

  /**
   * The event payload is ignored; result code 2244 is set only when the current dismiss event does
   * not peek as true.
   */
  private fun finishWithResult(event: Event<*>) {
    // Report the result to the host unless a dismiss event is pending
    if (ageGenderViewModel.dismiss.value?.peek() != true) {
      activity?.setResult(2244)
    }
  }

  private fun onBooleanEventHandled(event: Event<*>) {
    // Only a true payload reloads the meta tag; false or null does nothing.
    val reload = event.ifNotHandled as Boolean?
    if (reload != null && reload) {
      ViewModelWithUseCases.loadMetaTag(profileViewModel, "age_gender_captured")
    }
  }

  private fun onDateSelected(
    dateTimeStampInMillis: Long,
    events: (AgeGenderEvent) -> Unit
  ) {
    val calender = Calendar.getInstance()
    calender.timeInMillis = dateTimeStampInMillis
    val date = Date()
    date.time = calender.timeInMillis
    // Age is the difference of calendar years only, so birth year Y against current year Y+13
    // gives 13 whether or not the birthday has passed.
    val userAge = Calendar.getInstance().get(YEAR) - calender[YEAR]

    // At 13 or above the date goes straight to the view model with no dialog.
    if (userAge >= 13) {
      events(SelectDobState(date))
      return
    }
    // Below 13 a non-cancelable dialog appears: Close still submits the date, while Adjust reopens
    // the picker with no prior selection.
    AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
      .setTitle(getString(R.string.dob_underage_title, userAge))
      .setMessage(getString(R.string.provide_age_message))
      .setPositiveButton(getString(R.string.close)) { _: DialogInterface?, _: Int ->
        onDateConfirmed(events, date)
      }
      .setNegativeButton(getString(R.string.action_adjust)) { _: DialogInterface?, _: Int ->
        reopenMaterialCalendar()
      }
      .setCancelable(false)
      .show()
  }

  private fun onDateConfirmed(
    events: (AgeGenderEvent) -> Unit,
    date: Date
  ) {
    // The date is set before the selected date is cleared, in that order.
    events(SelectDobState(date))
    events(ClearSelectedDate())
  }

  private fun reopenMaterialCalendar() {
    openMaterialCalendar(ageGenderViewModel::handleEvent)
  }

  private fun openMaterialCalendar(
    events: (AgeGenderEvent) -> Unit,
    selectedDate: Date? = null
  ) {
    // Only dates at least 13 years back can be picked
    val calendarConstraints = Calendar.getInstance()
    // The cutoff is the current moment minus thirteen years; the validator rejects dates after it.
    calendarConstraints.add(YEAR, -13)

    val date = calendarConstraints.time

    val constraintsBuilder = CalendarConstraints.Builder()
      .setValidator(
        DateValidatorPointBackward.before(date.time)
      )

    // The calendar opens on the cutoff's month rather than today.
    constraintsBuilder.setOpenAt(date.time)

    val default = selectedDate ?: date
    val builder = MaterialDatePicker.Builder.datePicker()

    builder
      .setSelection(default.time)
      .setCalendarConstraints(constraintsBuilder.build())
      .setTheme(R.style.ThemeOverlay_App_DatePicker)

    val materialDatePicker = builder.build()

    // Shown on the child fragment manager, tagged with the activity's string form.
    materialDatePicker.show(
      childFragmentManager,
      activity.toString()
    )

    // A positive click routes the picked millis through the age check, then closes the picker.
    materialDatePicker.addOnPositiveButtonClickListener { timeMillis: Long ->
      onDateSelected(timeMillis, events)
      materialDatePicker.dismiss()
    }
    materialDatePicker.addOnCancelListener { materialDatePicker.dismiss() }
    materialDatePicker.addOnDismissListener { materialDatePicker.dismiss() }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The view is a ComposeView, and observers are registered again each time a view is created.
    return ComposeView(requireContext()).apply {
      setContent { composeThemedContent() }
      observeViewModel()
    }
  }

}
