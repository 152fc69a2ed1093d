/*
 * Holds the UI state for the notification-management screen in two StateFlows. One is a permission
 * flag that starts as true. The other is the string resource id of the reminder title, which
 * starts at R.string.reminders. Setters update them from viewModelScope, and one method reports
 * the permission answer to analytics.
 */
package com.obdavex.connections.features.profile.manage_notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.connections.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ManageNotificationViewModel @Inject constructor(
    private val analyticsHelper: MVAnalyticsHelper,
) : ViewModel() {

    private val _isNotificationPermissionEnabled = MutableStateFlow(true)
    val isNotificationPermissionEnabled: StateFlow<Boolean> =
        _isNotificationPermissionEnabled

    private val _reminderTitle = MutableStateFlow(R.string.reminders)
    val reminderTitle: StateFlow<Int> = _reminderTitle

    /**
     * The emit runs inside a launched coroutine. Reading the flow's value right after this call
     * may still return the old value. Emitting a value equal to the current one does not notify
     * collectors again.
     */
    fun setNotificationPermissionEnabled(isEnabled: Boolean) {
        viewModelScope.launch {
            _isNotificationPermissionEnabled.emit(isEnabled)
        }
    }

    fun setReminderTitleId(stringId: Int) {
        viewModelScope.launch {
            _reminderTitle.emit(stringId)
        }
    }

    /**
     * Sends a single event whose property map has one key, notification_permission, set to the
     * given answer.
     */
    fun trackQuestReminderNotificationResponse(allowed: Boolean) {
        analyticsHelper.tracker.track(
            "reminder_notification_permission_responded",
            getEmptyHashMap()
                .apply { put("notification_permission", allowed) }
        )
    }
}
