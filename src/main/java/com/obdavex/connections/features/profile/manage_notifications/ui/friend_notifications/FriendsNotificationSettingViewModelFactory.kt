/*
 * Builds the view model for the friends notification settings screen when ViewModelProvider asks
 * for one. It passes on the three injected use cases for reading and updating notification
 * settings. It also fixes Dispatchers.IO as the view model's IO dispatcher.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.friend_notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.features.profile.manage_notifications.use_cases.GetNotificationCategorySettingsUseCase
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationCategorySettingUseCase
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationTypeSettingUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * The use cases are injected once and kept in fields, so every view model this factory creates
 * gets the same instances.
 */
class FriendsNotificationSettingViewModelFactory @Inject constructor(
  private val getNotificationCategorySettingsUseCase: GetNotificationCategorySettingsUseCase,
  private val updateNotificationCategorySettingUseCase: UpdateNotificationCategorySettingUseCase,
  private val updateNotificationTypeSettingUseCase: UpdateNotificationTypeSettingUseCase
) : ViewModelProvider.Factory {
  /**
   * modelClass is never checked: the result is always a FriendsNotificationSettingViewModel with
   * an unchecked cast to T, so callers must only request that class.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
      FriendsNotificationSettingViewModel(
          getNotificationCategorySettingsUseCase = getNotificationCategorySettingsUseCase,
          updateNotificationCategorySettingUseCase = updateNotificationCategorySettingUseCase,
          updateNotificationTypeSettingUseCase = updateNotificationTypeSettingUseCase,
          ioDispatcher = Dispatchers.IO) as T
}
