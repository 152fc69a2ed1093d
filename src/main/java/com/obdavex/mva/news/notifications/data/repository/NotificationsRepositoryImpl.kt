/*
 * Implements NotificationsRepository by delegating each call to one NotificationsRemoteDataSource.
 * The count query wraps the remote call in MVResult: an IOException becomes NetworkError, and any
 * other Exception, including a failed cast to Int, becomes GenericError. The two mark calls add no
 * handling, so their exceptions reach the caller. Each getPagedNotifications call builds a new
 * Pager whose factory creates a fresh NotificationPagingSource over the same data source whenever
 * Paging needs a new one.
 */
package com.obdavex.mva.news.notifications.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.notification.entities.Notification
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationPagingSource
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteDataSource
import java.io.IOException
import kotlinx.coroutines.flow.Flow

@ExperimentalPagingApi
class NotificationsRepositoryImpl(
    private val remoteDataSource: NotificationsRemoteDataSource
) : NotificationsRepository {

    override suspend fun getUnseenNotificationsCount(): MVResult<Int> {
        return try {
            val data = remoteDataSource.getUnseenNotificationsCount()
            MVResult.Success(data as Int)
        } catch (t: Exception) {
            when (t) {
                is IOException -> MVResult.Error.NetworkError(t)
                else -> MVResult.Error.GenericError(t)
            }
        }
    }

    override suspend fun markUnseenNotificationsCount() {
        remoteDataSource.markUnseenNotificationsCount()
    }

    override suspend fun markNotificationAsRead(notificationId: String) {
        remoteDataSource.markNotificationAsRead(notificationId)
    }

    override fun getPagedNotifications(): Flow<PagingData<Notification>> {

        // Ten items per page with placeholders off, so the adapter counts only rows already loaded
        // and its itemCount grows as pages arrive.
        val pagingConfig = PagingConfig(
            pageSize = 10,
            enablePlaceholders = false
        )

        val pager = Pager(
            config = pagingConfig,
            initialKey = null,
            pagingSourceFactory = { createPagingSource() }
        )

        @Suppress("UNCHECKED_CAST")
        return pager.flow as Flow<PagingData<Notification>>
    }

    private fun createPagingSource(): NotificationPagingSource {
        return NotificationPagingSource(remoteDataSource = remoteDataSource)
    }
}
