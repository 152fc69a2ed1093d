/*
 * Holds the announcement notification settings screen's dependencies and state: a UI state holder
 * seeded with the initial settings state, a last-emitted timestamp that starts at zero, and an
 * event handler reference bound to this instance.
 */
package unnamed

import androidx.lifecycle.ViewModel

/**
 * ViewModel for the announcement notification settings screen.
 */
@Suppress("TooManyFunctions", "ClassOrdering")
class AnnouncementSettingsViewModel(
    val getNotificationCategorySettingsUseCase: GetNotificationCategorySettingsUseCase,
    val updateNotificationTypeSettingUseCase: UpdateNotificationTypeSettingUseCase,
    val ioDispatcher: IoDispatcher
) : ViewModel() {

    var lastEmittedTime: Long = 0L

    val uiState: MutableStateHolder = StateFlowFactory.create(AnnouncementNotificationSettingsUiState.INITIAL)

    /**
     * Bound to this instance and to its onEventTriggered method, so events handed to this
     * reference reach that method.
     */
    val eventHandler = EventFunctionReference(
        1,
        this,
        AnnouncementSettingsViewModel::class.java,
        "onEventTriggered",
        "onEventTriggered(Lcom/obdavex/connections/features/profile/managenotifications/ui/announcementnotifications/AnnouncementNotificationSettingEvents;)V",
        0,
        4
    )
}
