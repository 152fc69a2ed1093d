/*
 * Supplies ManageNotificationViewModel with the injected analytics helper. It ignores modelClass
 * and casts the result to T without a check.
 */
package com.obdavex.connections.features.profile.manage_notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.analytics.segment.MVAnalyticsHelper
import javax.inject.Inject

class ManageNotificationViewModelFactory @Inject constructor(
    private val analyticsHelper: MVAnalyticsHelper,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        ManageNotificationViewModel(analyticsHelper = analyticsHelper) as T
}
