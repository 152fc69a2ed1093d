/*
 * Gives the ViewModelProvider a notification settings view model built from three use cases and
 * DefaultOptions.instance.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class NotificationSettingsViewModelFactory3(
	val getNotificationCategorySettingsUseCase: GetNotificationCategorySettingsUseCase,
	val updateNotificationCategorySettingUseCase: UpdateNotificationCategorySettingUseCase,
	val updateNotificationTypeSettingUseCase: UpdateNotificationTypeSettingUseCase,
) : ViewModelProvider.Factory {

	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		return PostCommentNotificationSettingsViewModel(
			getNotificationCategorySettingsUseCase,
			updateNotificationCategorySettingUseCase,
			updateNotificationTypeSettingUseCase,
			DefaultOptions.instance,
		) as T
	}
}
