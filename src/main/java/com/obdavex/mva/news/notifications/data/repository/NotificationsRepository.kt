/*
 * Declares the notifications data contract: a suspend unseen-count query wrapped in MVResult, two
 * suspend mark operations with no result, and a Flow of paged Notification items.
 */
package com.obdavex.mva.news.notifications.data.repository

import androidx.paging.PagingData
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.notification.entities.Notification
import kotlinx.coroutines.flow.Flow

interface NotificationsRepository {

    suspend fun getUnseenNotificationsCount(): MVResult<Int>

    suspend fun markUnseenNotificationsCount()

    suspend fun markNotificationAsRead(notificationId: String)

    fun getPagedNotifications(): Flow<PagingData<Notification>>
}
