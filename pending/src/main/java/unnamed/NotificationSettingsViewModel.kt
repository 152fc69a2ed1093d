/*
 * Holds state for a notification settings view model, starting in Loading, with injected use cases
 * for observing and updating settings and an IO dispatcher for background work.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.obdavex.connections.features.profile.managenotifications.ui.eventnotifications.EventNotificationSettingsEvents
import kotlinx.coroutines.flow.MutableStateFlow

class NotificationSettingsViewModel(
  private val getNotificationCategorySettingsUseCase: ObserveNotificationSettingsUseCase,
  private val updateNotificationTypeSettingUseCase: NotificationSettingsFlows,
  private val ioDispatcher: IoDispatcher
) : ViewModel() {

  private val eventState = MutableStateFlow<NotificationSettingsState>(NotificationSettingsState.Loading)
  /**
   * Starts at 0 until a refresh time is stored.
   */
  private var lastRefreshMillis = 0L

  /**
   * Bound once as a function value, so every use shares one reference to onEventTriggered.
   */
  private val eventHandler: (EventNotificationSettingsEvents) -> Unit = ::onEventTriggered
}
