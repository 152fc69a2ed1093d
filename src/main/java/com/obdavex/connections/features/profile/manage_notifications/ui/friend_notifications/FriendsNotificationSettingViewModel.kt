/*
 * Holds the friends notification settings screen state and turns screen events into use-case calls
 * on the injected IO dispatcher. Initialized and Refresh load the FRIENDS category into uiState.
 * Toggle events must pass a one-second debounce. Each toggle then emits an optimistic copy of the
 * current FriendsSettings with the snackbar hidden and collects the use-case flow: Success writes
 * the server data, while any non-Success emission rolls back after 500 ms. Every coroutine reads
 * and writes the one shared _uiState.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.friend_notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationCategoryData.NotificationCategoryGroupType
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationTypeData.NotificationCategoryType
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.ErrorState
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.SnackbarState
import com.obdavex.connections.features.profile.manage_notifications.use_cases.GetNotificationCategorySettingsUseCase
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationCategorySettingUseCase
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationTypeSettingUseCase
import com.obdavex.mva.core.common.MVResult

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FriendsNotificationSettingViewModel
@Inject
constructor(
  val getNotificationCategorySettingsUseCase:
    GetNotificationCategorySettingsUseCase,
  val updateNotificationCategorySettingUseCase:
    UpdateNotificationCategorySettingUseCase,
  val updateNotificationTypeSettingUseCase: UpdateNotificationTypeSettingUseCase,
  val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

  // One timestamp is shared by all three toggle events, so a click on any switch within a second
  // of a click on another is dropped. Starting at 0 lets the first click pass.
  private var lastClickTime: Long = 0

  // Runs onPass only if at least a second has passed since the previous click.
  private fun debounceCheck(onPass: () -> Unit) {
    val currentTime = System.currentTimeMillis()
    if (currentTime - lastClickTime >= 1000) {
      onPass()
    }
    // The time is stored even for rejected clicks. Clicks at 5000, 5600 and 6300 ms run only the
    // first, because each later gap is under 1000 ms.
    lastClickTime = currentTime
  }

  private val _uiState =
    MutableStateFlow<FriendsNotificationSettingState>(
      FriendsNotificationSettingState.Loading
    )
  val uiState: StateFlow<FriendsNotificationSettingState>
    get() = _uiState

  // This is the single entry point the screen calls with events; it references the private
  // handler.
  val eventTriggered: (FriendsNotificationSettingsEvents) -> Unit = ::onEventTriggered

  private fun onEventTriggered(event: FriendsNotificationSettingsEvents) {
    when (event) {
      is FriendsNotificationSettingsEvents.Initialized -> {
        getFriendsNotificationSettings()
      }
      is FriendsNotificationSettingsEvents.FriendsAllowedChanged -> {
        debounceCheck { updateFriendsNotificationConfig(event.isAllowed) }
      }
      is FriendsNotificationSettingsEvents.FriendsRequestChanged -> {
        debounceCheck {
          updateNotificationType(
            NotificationCategoryType.FRIEND_REQUESTS,
            event.isAllowed
          )
        }
      }
      is FriendsNotificationSettingsEvents.FriendsRequestAcceptedChanged -> {
        debounceCheck {
          updateNotificationType(
            NotificationCategoryType.ACCEPTED_FRIEND_REQUESTS,
            event.isAllowed
          )
        }
      }

      is FriendsNotificationSettingsEvents.Refresh -> {
        getFriendsNotificationSettings()
      }
    }
  }

  private fun updateFriendsNotificationConfig(isAllowed: Boolean) {
    viewModelScope.launch(ioDispatcher) {
      // This is captured before the optimistic emit. If the state is Loading or Error, neither the
      // optimistic copy nor the rollback is emitted, and only a Success changes the state.
      val currentState = _uiState.value
      if (currentState is FriendsNotificationSettingState.FriendsSettings) {
        _uiState.emit(
          currentState.copy(
            allAllowed = isAllowed,
            snackbarState = SnackbarState(showSnackBar = false)
          )
        )
      }
      val result =
        updateNotificationCategorySettingUseCase(
          NotificationCategoryGroupType.FRIENDS,
          isAllowed
        )
      // collectLatest cancels a block that is still running when a newer value arrives, so a
      // pending 500 ms rollback is dropped if another emission comes in.
      result.collectLatest { data ->
        when {
          data is MVResult.Success -> {
            // Success replaces the whole state with one built from the returned category data
            // rather than keeping the optimistic copy.
            _uiState.emit(fromCategoryData(data.data))
          }
          currentState is FriendsNotificationSettingState.FriendsSettings -> {
            // On failure, restore the previous value and show the error snackbar.
            delay(500)
            _uiState.emit(
              currentState.copy(
                allAllowed = !isAllowed,
                snackbarState = SnackbarState(showSnackBar = true)
              )
            )
          }
        }
      }
    }
  }

  private fun updateNotificationType(
    notificationType: NotificationCategoryType,
    isAllowed: Boolean
  ) {
    viewModelScope.launch(ioDispatcher) {
      // This is read before the optimistic emit, so the rollback path builds on the pre-click
      // settings; the success path builds on the settings current when the result arrives.
      val friendSettings = uiState.value
      if (friendSettings is FriendsNotificationSettingState.FriendsSettings) {
        _uiState.emit(
          friendSettings.updateTypeConfig(
            notificationType,
            isAllowed,
            SnackbarState(showSnackBar = false)
          )
        )
      }
      // This is called only after the optimistic emit, so the switch shows the new value while the
      // request runs.
      val result = updateNotificationTypeSettingUseCase(notificationType, isAllowed)
      result.collectLatest { data ->
        when {
          // The type and value returned by the server are applied to the current settings.
          data is MVResult.Success -> (uiState.value as? FriendsNotificationSettingState.FriendsSettings)?.let {
            _uiState.emit(
              it.updateTypeConfig(
                data.data.type,
                data.data.allowed
              )
            )
          }
          // Any emission that is not Success takes this branch, but only if the state was
          // FriendsSettings before the click.
          friendSettings is FriendsNotificationSettingState.FriendsSettings -> {
            // On failure, restore the previous value and show the error snackbar.
            delay(500)
            _uiState.emit(
              friendSettings.updateTypeConfig(
                notificationType,
                !isAllowed,
                SnackbarState(showSnackBar = true)
              )
            )
          }
        }
      }
    }
  }

  // This is called by both Initialized and Refresh. Each call launches its own coroutine and
  // collector, and it cancels no earlier load.
  fun getFriendsNotificationSettings() {
    viewModelScope.launch(ioDispatcher) {
      getNotificationCategorySettingsUseCase(NotificationCategoryGroupType.FRIENDS).collectLatest {
        it ->
        _uiState.emit(
          when (it) {
            is MVResult.Loading -> FriendsNotificationSettingState.Loading
            is MVResult.Success -> fromCategoryData(it.data)
            is MVResult.Error.NetworkError ->
              FriendsNotificationSettingState.Error(ErrorState.NetworkError)
            else -> FriendsNotificationSettingState.Error(ErrorState.GenericError)
          }
        )
      }
    }
  }
}
