/*
 * Builds the event notification settings view model for ViewModelProvider, passing in the two
 * injected use cases and fixing the dispatcher to Dispatchers.IO.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.event_notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.obdavex.connections.features.profile.manage_notifications.use_cases.GetNotificationCategorySettingsUseCase
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationTypeSettingUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class EventNotificationSettingViewModelFactory @Inject constructor(
    private val getNotificationCategorySettingsUseCase: GetNotificationCategorySettingsUseCase,
    private val updateNotificationTypeSettingUseCase: UpdateNotificationTypeSettingUseCase,
) : ViewModelProvider.Factory {
    /**
     * Always returns an EventNotificationSettingViewModel, whatever modelClass asks for; the
     * unchecked cast to T holds only when modelClass is that class or one of its supertypes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        EventNotificationSettingViewModel(
            getNotificationCategorySettingsUseCase = getNotificationCategorySettingsUseCase,
            updateNotificationTypeSettingUseCase = updateNotificationTypeSettingUseCase,
            ioDispatcher = Dispatchers.IO,
        ) as T
}
