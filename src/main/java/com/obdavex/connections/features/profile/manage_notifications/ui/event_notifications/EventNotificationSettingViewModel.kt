/*
 * Holds the state of the event notification settings screen and changes it in response to UI
 * events. The UI sends events through eventTriggered: Initialized and Refresh load the EVENTS
 * category settings. A NEW_OFFICIAL_EVENTS change must first pass a one-second click filter, then
 * is written to uiState at once, before the update use case is called. Both paths collect a use
 * case flow on ioDispatcher inside viewModelScope and emit new states into the one shared
 * _uiState.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.event_notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationCategoryData
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationTypeData
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.ErrorState
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.SnackbarState
import com.obdavex.connections.features.profile.manage_notifications.use_cases.GetNotificationCategorySettingsUseCase
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationTypeSettingUseCase
import com.obdavex.mva.core.common.MVResult

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class EventNotificationSettingViewModel
@Inject
constructor(
    val getNotificationCategorySettingsUseCase: GetNotificationCategorySettingsUseCase,
    val updateNotificationTypeSettingUseCase: UpdateNotificationTypeSettingUseCase,
    val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    // Starts as Loading until the first load emits; it is the only mutable state the screen
    // observes, and uiState exposes it read-only.
    private val _uiState =
        MutableStateFlow<EventNotificationSettingState>(EventNotificationSettingState.Loading)
    val uiState: StateFlow<EventNotificationSettingState>
        get() = _uiState

    // A function reference the UI can hold and call for every event while onEventTriggered itself
    // stays private.
    val eventTriggered: (EventNotificationSettingsEvents) -> Unit = ::onEventTriggered

    // Starts at 0, so the first click always passes, because the current epoch time in
    // milliseconds is far above 1000.
    private var lastClickTime: Long = 0

    // Runs onPass only if at least a second has passed since the previous click.
    private fun debounceCheck(onPass: () -> Unit) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= 1000) onPass()
        // Updated even when a click is rejected: after a click passes at time T, clicks at T+800
        // and T+1600 are both dropped, since each comes 800 ms after the one before.
        lastClickTime = currentTime
    }

    private fun onEventTriggered(event: EventNotificationSettingsEvents) {
        when (event) {
            is EventNotificationSettingsEvents.Initialized,
            is EventNotificationSettingsEvents.Refresh,
            ->
                getEventNotificationSettings()

            is EventNotificationSettingsEvents.NewOfficialEventsChanged ->
                debounceCheck {
                    updateNotificationType(
                        PushNotificationTypeData.NotificationCategoryType.NEW_OFFICIAL_EVENTS,
                        event.isAllowed,
                    )
                }
        }
    }

    private fun updateNotificationType(
        notificationType: PushNotificationTypeData.NotificationCategoryType,
        isAllowed: Boolean,
    ) {
        viewModelScope.launch(context = ioDispatcher) {
            // Snapshot taken before the immediate emit; every later emit in this coroutine is
            // built from this same snapshot, not from the current uiState. If it is not
            // EventSettings, nothing is emitted at all, but the use case still runs.
            val state = uiState.value
            if (state is EventNotificationSettingState.EventSettings) {
                _uiState.emit(
                    state.updateTypeConfig(
                        notificationType,
                        isAllowed,
                        SnackbarState(showSnackBar = false),
                    ),
                )
            }
            // collectLatest cancels a block that is still running, such as one paused in the 500
            // ms delay, when the flow emits again.
            updateNotificationTypeSettingUseCase(notificationType, isAllowed).collectLatest { result ->
                if (result is MVResult.Success && state is EventNotificationSettingState.EventSettings) {
                    // On success, the type and allowed values reported back in result.data are
                    // applied, not the requested ones.
                    _uiState.emit(state.updateTypeConfig(result.data.type, result.data.allowed))
                } else if (state is EventNotificationSettingState.EventSettings) {
                    // Revert the optimistic toggle and show an error snackbar.
                    delay(500)
                    // Any result other than Success, including Loading if the flow emits it,
                    // reaches this branch; for example, a request to allow ends with the toggle
                    // off and the snackbar shown.
                    _uiState.emit(
                        state.updateTypeConfig(
                            notificationType,
                            !isAllowed,
                            SnackbarState(showSnackBar = true),
                        ),
                    )
                }
            }
        }
    }

    fun getEventNotificationSettings() {
        viewModelScope.launch(context = ioDispatcher) {
            // Each call launches its own collector, so repeated Refresh events start parallel
            // collections that all emit into _uiState.
            getNotificationCategorySettingsUseCase(PushNotificationCategoryData.NotificationCategoryGroupType.EVENTS)
                .collectLatest { result ->
                    val state =
                        when (result) {
                            is MVResult.Loading -> EventNotificationSettingState.Loading
                            is MVResult.Success ->
                                fromCategoryData(result.data)

                            is MVResult.Error.NetworkError ->
                                EventNotificationSettingState.Error(ErrorState.NetworkError)

                            else -> EventNotificationSettingState.Error(ErrorState.GenericError)
                        }
                    // Every result, Loading included, replaces the whole state; NetworkError gets
                    // its own error state, and every other non-success result becomes
                    // GenericError.
                    _uiState.emit(state)
                }
        }
    }
}
