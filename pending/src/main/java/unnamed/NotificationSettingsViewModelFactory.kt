/*
 * Builds the notification settings view model from the two stored use cases plus
 * BackgroundScheduler.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NotificationSettingsViewModelFactory(val getNotificationCategorySettingsUseCase: GetNotificationCategorySettingsUseCase, val updateNotificationTypeSettingUseCase: UpdateNotificationTypeSettingUseCase) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never read, so every request gets a NotificationSettingsViewModel; the
        // cast to T is unchecked.
        return NotificationSettingsViewModel(this.getNotificationCategorySettingsUseCase, this.updateNotificationTypeSettingUseCase, BackgroundScheduler) as T
    }
}
