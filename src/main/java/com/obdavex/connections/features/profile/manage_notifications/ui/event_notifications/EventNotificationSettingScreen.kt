/*
 * Renders the event notification settings screen in Compose: a toolbar, then a body chosen by
 * uiState (loading, settings or error), plus a snackbar area when the settings state asks for one.
 * The screen keeps no state of its own; user actions leave only as EventNotificationSettingsEvents
 * through onEvent, and navigation goes through NotificationNavigator. On entering composition it
 * sends Initialized, and the error view's retry sends Refresh, so whoever handles onEvent must
 * turn these into a new uiState. Previews show the settings and error states in light and dark
 * mode.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.event_notifications

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.obdavex.connections.R
import com.obdavex.connections.features.profile.manage_notifications.navigation.NotificationNavigator
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.ErrorState
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.ErrorUI
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.LoadingUI
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.NotificationEnableUI
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.NotificationSettingUI
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.showErrorSnackBarWithoutAction
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.caption4
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.title5
import com.obdavex.mva.core.compose.view.MVToolbar
import com.obdavex.mva.core.compose.view.NavigationType
import com.obdavex.mva.core.compose.weak

@Composable
fun EventNotificationSettingScreen(
  isNotificationEnabled: Boolean,
  notificationNavigator: NotificationNavigator,
  uiState: EventNotificationSettingState,
  onEvent: (EventNotificationSettingsEvents) -> Unit = {}
) {

  // Keyed on Unit, this effect runs once each time the screen enters composition and is not
  // restarted when uiState changes, so Initialized is not re-sent on every recomposition.
  LaunchedEffect(key1 = Unit) {
    onEvent(EventNotificationSettingsEvents.Initialized)
  }

  Column(
      modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colors.panda),
      verticalArrangement = Arrangement.Top
  ) {
    MVToolbar(
        title = stringResource(id = R.string.events_main_title),
        navigationType = NavigationType.UP,
        onNavClick = { notificationNavigator.onBackPressed() }
    )

    // Any uiState other than the three listed leaves only the toolbar visible.
    when (uiState) {
      is EventNotificationSettingState.Loading -> LoadingUI()
      is EventNotificationSettingState.EventSettings -> EventSettingsUI(
          isNotificationEnabled,
          notificationNavigator,
          uiState,
          onEvent
      )
      is EventNotificationSettingState.Error -> ErrorUI(uiState.errorState) {
        // Retry asks for Refresh rather than repeating Initialized.
        onEvent(
            EventNotificationSettingsEvents.Refresh
        )
      }
      else -> {/* NO-OP */}
    }
  }
  // This Column is a sibling of the full-size Column above, not a child of it, so where it appears
  // depends on the caller's layout; it has content only when the settings state sets showSnackBar.
  Column(
      modifier = Modifier, verticalArrangement = Arrangement.Top
  ) {
    if (uiState is EventNotificationSettingState.EventSettings && uiState.snackbarState.showSnackBar) {
      // In a Column, weight(1f, true) gives the Row the leftover height and Bottom alignment
      // pushes the snackbar to its lower edge.
      Row(modifier = Modifier.weight(1f, true), verticalAlignment = Alignment.Bottom) {
        showErrorSnackBarWithoutAction(stringResource(id = R.string.global_something_went_wrong))
      }
    }
  }
}

/**
 * Shows two labels and one toggle for new official events; a toggle change is reported as
 * NewOfficialEventsChanged carrying the new value, leaving the state update to the onEvent
 * handler.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun EventSettingsUI(
  isNotificationEnabled: Boolean,
  notificationNavigator: NotificationNavigator,
  eventNotificationSettingState: EventNotificationSettingState.EventSettings,
  onEvent: (EventNotificationSettingsEvents) -> Unit
) {
  Column(
      modifier = Modifier, verticalArrangement = Arrangement.Top
  ) {
    Text(
        text = stringResource(R.string.event_top_label),
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.padding_16),
            vertical = dimensionResource(id = R.dimen.padding_20)
        ),
        color = MaterialTheme.colors.weak,
        style = MaterialTheme.typography.caption4
    )

    Text(
        text = stringResource(R.string.post_and_comments_screen_title_recieve_notifications),
        modifier = Modifier
          .padding(horizontal = dimensionResource(id = R.dimen.padding_16))
          .padding(top = dimensionResource(id = R.dimen.padding_20)),
        color = MaterialTheme.colors.modest,
        style = MaterialTheme.typography.title5
    )
    NotificationSettingUI(
        stringResource(id = R.string.event_title_new_event),
        stringResource(R.string.event_description_new_event),
        eventNotificationSettingState.newOfficialEvents,
        { onEvent(EventNotificationSettingsEvents.NewOfficialEventsChanged(it)) }
    )

    // The banner appears only when device notifications are off; Enable opens the permission
    // dialog through the navigator, and weight(1f, true) pins the banner to the bottom of the
    // remaining space.
    if (!isNotificationEnabled) {
      Row(modifier = Modifier.weight(1f, true), verticalAlignment = Alignment.Bottom) {
        NotificationEnableUI(
            title = stringResource(R.string.device_disabled_notifications),
            icon = R.drawable.ic_notification_bell_off,
            buttonTitle = stringResource(id = R.string.enable)
        ) { notificationNavigator.showPermissionSettingDialog() }
      }
    }
  }
}

/**
 * Passing true for isNotificationEnabled hides the enable banner, and with onEvent left at its
 * empty default the Initialized event goes nowhere, so the given EventSettings state is what
 * renders.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun EventNotificationSettingScreenPreview() {
  MVTheme {
    EventNotificationSettingScreen(
        true,
        object : NotificationNavigator {
          override fun onBackPressed() {
            /* NO-OP */
          }

          override fun showPermissionSettingDialog() {
            /* NO-OP */
          }
        },
        EventNotificationSettingState.EventSettings(
          allAllowed = false,
          newOfficialEvents = true
         )
    )
  }
}

/**
 * Shows ErrorUI with GenericError; because onEvent defaults to an empty lambda, tapping retry here
 * sends Refresh to nothing and the screen stays in this state.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun EventSettingsScreenErrorPreview() {
  MVTheme {
    EventNotificationSettingScreen(
        true,
        object : NotificationNavigator {
          override fun onBackPressed() {
            /* NO-OP */
          }

          override fun showPermissionSettingDialog() {
            /* NO-OP */
          }
        },
        EventNotificationSettingState.Error(ErrorState.GenericError)
    )
  }
}
