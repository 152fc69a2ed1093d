/*
 * Builds the post-comment notification settings view model for Android's ViewModelProvider,
 * passing it the three injected use cases and Dispatchers.IO as its ioDispatcher. Injection
 * supplies the use cases once, so every create call reuses those same instances.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.post_comment_notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.features.profile.manage_notifications.use_cases.GetNotificationCategorySettingsUseCase
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationCategorySettingUseCase
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationTypeSettingUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class PostCommentNotificationSettingViewModelFactory @Inject constructor(
  private val getNotificationCategorySettingsUseCase: GetNotificationCategorySettingsUseCase,
  private val updateNotificationCategorySettingUseCase: UpdateNotificationCategorySettingUseCase,
  private val updateNotificationTypeSettingUseCase: UpdateNotificationTypeSettingUseCase
): ViewModelProvider.Factory {
  /**
   * modelClass is never read, so every call returns a new PostCommentNotificationSettingViewModel,
   * and the unchecked cast means a request for another ViewModel type is not rejected here.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T: ViewModel> create(modelClass: Class<T>): T {
    return PostCommentNotificationSettingViewModel(
        getNotificationCategorySettingsUseCase = getNotificationCategorySettingsUseCase,
        updateNotificationCategorySettingUseCase = updateNotificationCategorySettingUseCase,
        updateNotificationTypeSettingUseCase = updateNotificationTypeSettingUseCase,
        ioDispatcher = Dispatchers.IO
    ) as T
  }
}
