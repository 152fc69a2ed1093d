/*
 * Builds a FriendNotificationSettingsViewModel from the three injected objects and gp4.h,
 * whichever class is requested.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NotificationSettingsViewModelFactory2(
  private val getNotificationCategorySettingsUseCase: ObserveNotificationSettingsUseCase,
  private val updateNotificationCategorySettingUseCase: NotificationSettingsHolder,
  private val updateNotificationTypeSettingUseCase: NotificationSettingsFlows,
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    val dispatcherProvider = oc5.a
    val dispatcher = gp4.h
    val getCategorySettings = getNotificationCategorySettingsUseCase
    val updateCategorySetting = updateNotificationCategorySettingUseCase
    val updateTypeSetting = updateNotificationTypeSettingUseCase
    // modelClass is never consulted, and the result is cast to T without a check.
    return FriendNotificationSettingsViewModel(
      getCategorySettings,
      updateCategorySetting,
      updateTypeSetting,
      dispatcher
    ) as T
  }
}
