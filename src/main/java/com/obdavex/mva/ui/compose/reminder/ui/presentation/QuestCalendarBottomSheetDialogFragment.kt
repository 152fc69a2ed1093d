/*
 * Shows a fully expanded bottom sheet whose Compose content offers to add quest reminders to the
 * calendar or to close. The positive button checks calendar permission. With permission, it tries
 * to open a calendar app and asks the view model to write the reminders. Without it, an alert
 * appears that can launch a permission request, and a full grant re-enters the same add path. The
 * sheet dismisses itself once the view model's updateCalender data reports success.
 */
package com.obdavex.mva.ui.compose.reminder.ui.presentation

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obdavex.mva.R
import com.obdavex.mva.controller.reminders.hasCalendarPermission
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.view.MVAlertDialog
import com.obdavex.mva.core.extensions.checkIfAlive
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class QuestCalendarBottomSheetDialogFragment : Hilt_QuestCalendarBottomSheetDialogFragment() {

  /**
   * The factory lambda runs only on first access to viewModel, so the injected lateinit field must
   * be set by then; earlier access would throw.
   */
  private val viewModel by viewModels<SetReminderViewModel>(
    factoryProducer = { viewModelFactory },
  )

  @Inject lateinit var viewModelFactory: SetReminderViewModelFactory

  /**
   * Compose snapshot state, so writes from click handlers recompose the alert in or out of the
   * sheet.
   */
  private var showAlertDialog by mutableStateOf(value = false)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Mva_BottomSheetDialog)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
    // Opens expanded instead of at peek height.
    bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    return bottomSheetDialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val composeView = ComposeView(requireContext())
    composeView.setContent {
      MVTheme(darkTheme = false) {
        if (showAlertDialog) {
          MVAlertDialog(
            title = stringResource(R.string.calendar_permission_denied_title),
            message = stringResource(R.string.calendar_permission_denied_description),
            dismissButton = stringResource(R.string.dismiss),
            confirmButton = stringResource(R.string.manage_permissions),
            onDismiss = { showAlertDialog = false },
            onConfirm = { onPermissionConfirmation() },
          )
        }
        QuestReminderCalendarBottomSheetUI(
          positiveButtonClicked = { addEventsToCalender() },
          negativeButtonClicked = { closeDialog() }
        )
      }
    }
    return composeView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Only a Success result closes the sheet; any other result leaves it open, and observing with
    // viewLifecycleOwner stops delivery once the view is destroyed.
    viewModel.updateCalender.observe(viewLifecycleOwner) { result ->
      if (result is MVResult.Success) {
        closeDialog()
      }
    }
  }

  /**
   * Registered as a property initializer, which meets the Activity Result API's rule that
   * registration happens before the fragment is started.
   */
  private val calendarPermission =
    registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ::onCalendarPermissionResult)

  // Adds the events only when every requested permission was granted
  private fun onCalendarPermissionResult(permissionState: Map<String, Boolean>) {
    if (permissionState.values.all { it }) {
      addEventsToCalender()
    }
  }

  private fun onPermissionConfirmation() {
    val permissions = arrayOf(
      Manifest.permission.WRITE_CALENDAR,
      Manifest.permission.READ_CALENDAR
    )
    calendarPermission.launch(permissions)
    // The alert is hidden right after the system request is launched; it comes back only if adding
    // is tried again while permission is still missing.
    showAlertDialog = false
  }

  private fun addEventsToCalender() {
    // Returns early when checkIfAlive reports false, so requireContext below is reached only after
    // that check passes.
    if (!checkIfAlive()) {
      return
    }
    if (hasCalendarPermission(requireContext())) {
      // The intent opens the calendar app's main screen and carries no event data.
      val calendarIntent = Intent(Intent.ACTION_MAIN).apply {
        addCategory(Intent.CATEGORY_APP_CALENDAR)
      }
      try {
        startActivity(calendarIntent)
      } catch (e: ActivityNotFoundException) {
        // No calendar app to open; the reminders are still written below.
      }
      // Marks the close event as loading, then writes the reminders into the calendar
      viewModel.addRemindersToCalendar()
    } else {
      // Nothing is written without permission; the alert offers the route to request it.
      showAlertDialog = true
    }
  }

  private fun closeDialog() {
    // Allowing state loss avoids an exception when the observer fires after the fragment's state
    // has been saved.
    dismissAllowingStateLoss()
  }

  companion object {
    fun show(fragmentManager: FragmentManager) {
      // Each call adds a new instance under the same fixed tag.
      QuestCalendarBottomSheetDialogFragment()
        .show(fragmentManager, "QuestCalendarBottomSheetDialogFragment")
    }
  }
}
