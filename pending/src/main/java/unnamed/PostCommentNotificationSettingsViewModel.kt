/*
 * Turns notification settings events into fire-and-forget calls to the update use cases. Each call
 * is launched on ioDispatcher in viewModelScope, so the work is cancelled when the ViewModel is
 * cleared. A category event goes through onSelectCategorySelected, a notification type event
 * updates that one type, and any other event is ignored.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PostCommentNotificationSettingsViewModel(
    private val getNotificationCategorySettingsUseCase: GetNotificationCategorySettingsUseCase,
    private val updateNotificationCategorySettingUseCase: UpdateNotificationCategorySettingUseCase,
    private val updateNotificationTypeSettingUseCase: UpdateNotificationTypeSettingUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val uiState = MutableStateFlow(PostCommentNotificationSettingsUiState.INITIAL)
    private var lastSyncTime: Long = 0L

    /**
     * A bound reference to onEventTriggered, so callers get a single handler function while the
     * method itself stays private.
     */
    private val eventHandler: (PostCommentNotificationSettingsEvents) -> Unit = ::onEventTriggered

    private fun onEventTriggered(event: PostCommentNotificationSettingsEvents) {
        when (event) {
            is PostCommentNotificationSettingsEvents.SelectedCategorySettingTriggered -> {
                onSelectCategorySelected(event.category, event.isNegated)
            }

            is PostCommentNotificationSettingsEvents.SelectedNotificationTypeTriggered -> {
                viewModelScope.launch(ioDispatcher) {
                    updateNotificationTypeSettingUseCase(
                        isEnabled = event.isNegated,
                        categoryType = event.category.apiKey,
                        notificationType = event.type.apiKey
                    )
                }
            }

            else -> Unit
        }
    }

    fun onSelectCategorySelected(category: NotificationSettingCategory, isEnabled: Boolean) {
        // Returns at once. The update runs later on ioDispatcher, and no result or failure is
        // reported back to the caller.
        viewModelScope.launch(ioDispatcher) {
            updateNotificationCategorySettingUseCase(
                isEnabled = isEnabled,
                notificationCategoryType = category.apiKey
            )
        }
    }
}
