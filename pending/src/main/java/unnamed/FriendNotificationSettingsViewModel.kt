/*
 * Holds the friend notification settings state, which starts at INITIAL, and writes single
 * friend-request toggles through a use case. Each write runs on the injected IO dispatcher in the
 * view model's scope, so its coroutine is cancelled when the view model is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class FriendNotificationSettingsViewModel(
    val getNotificationCategorySettingsUseCase: ObserveNotificationSettingsUseCase,
    val updateNotificationCategorySettingUseCase: NotificationSettingsHolder,
    val updateNotificationTypeSettingUseCase: NotificationSettingsFlows,
    val ioDispatcher: IoDispatcher,
) : ViewModel() {

    /**
     * Declared without an initializer and set only in the init block.
     */
    private val _eventsState: MutableStateFlow<FriendNotificationSettingsState>

    // Function reference to onEventTriggered
    val eventTriggeredReference: FunctionReferenceHandler

    var lastUpdatedTime: Long = 0L

    /**
     * Each call launches its own coroutine on the IO dispatcher, so quick repeated toggles may run
     * concurrently and finish in any order.
     */
    fun eventHandler(type: FriendRequestType, enabled: Boolean) {
        viewModelScope.launch(
            ioDispatcher,
        ) {
            updateNotificationTypeSettingUseCase.UpdateNotificationTypeSettingsUseCase(
                GroupNotificationSettingsConfigurationEntity.Friend(
                    type,
                    enabled,
                ),
            )
        }
    }
    init {
        _eventsState = MutableStateFlow<FriendNotificationSettingsState>(FriendNotificationSettingsState.INITIAL)
        eventTriggeredReference = FunctionReferenceHandler(
            1,
            this,
            FriendNotificationSettingsViewModel::class.java,
            "onEventTriggered",
            "onEventTriggered(Lcom/obdavex/connections/features/profile/managenotifications/ui/friendnotifications/FriendsNotificationSettingsEvents;)V",
            0,
            17,
        )
    }
}
