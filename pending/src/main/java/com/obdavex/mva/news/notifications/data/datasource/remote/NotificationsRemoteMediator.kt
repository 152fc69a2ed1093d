/*
 * Pages notifications from the remote source into the local database for Paging as a
 * RemoteMediator. A refresh starts with no cursor. An append reads the stored remote key of the
 * last loaded notification to get the next cursor. A prepend always ends at once. Each fetched
 * page is saved with per-item keys that hold the next cursor, and a refresh first wipes the old
 * notifications and keys in the same transaction.
 */
package com.obdavex.mva.news.notifications.data.datasource.remote

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.notification.entities.Notification
import com.obdavex.mva.database.entities.notification.entities.toRemoteKeys
import com.obdavex.mva.news.notifications.data.datasource.local.NotificationsLocalDataSource

@OptIn(ExperimentalPagingApi::class)
class NotificationsRemoteMediator(
    private var remoteDataSource: NotificationsRemoteDataSource,
    private var localDataSource: NotificationsLocalDataSource,
    private val amplitude: AmplitudeHelper,
    private var database: AppDatabase?
) : RemoteMediator<Int, Notification>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Notification>
    ): MediatorResult {
        val cursor: String? = when (loadType) {
            LoadType.REFRESH -> {
                // We're refreshing, so start from beginning (no cursor)
                null
            }
            LoadType.PREPEND -> {
                // We don't support loading in reverse
                return MediatorResult.Success(endOfPaginationReached = true)
            }
            LoadType.APPEND -> {
                // Get the last notification's cursor and load the next page
                val lastNotification = state.pages
                    .lastOrNull { it.data.isNotEmpty() }
                    ?.data?.lastOrNull()

                val remoteKeys = lastNotification?.let {
                    localDataSource.getRemoteKey(it.id)
                }

                // With no next cursor, a found key means its page was the last one, so paging
                // ends; a missing key, as when no item is loaded yet, returns success without
                // ending.
                remoteKeys?.nextKey ?: return MediatorResult.Success(
                    endOfPaginationReached = remoteKeys != null
                )
            }
        }

        try {
            val isFeatureFlagEnabled: Boolean = amplitude.isFeatureFlagEnabled("connect-announcement-notifications")
            val (notificationItems, pageInfo) = remoteDataSource.getNotifications(cursor, isFeatureFlagEnabled)

            // On the last page every item's key gets a null cursor, so a later append stops at the
            // key check above.
            val nextCursor = if (pageInfo.hasNextPage) pageInfo.endCursor else null
            val keys = notificationItems.map { it.toRemoteKeys(nextCursor) }
            // The nullable property is read once, and nothing is written when it is null.
            val currentDatabase = database

            // Clearing and saving run in one transaction, so they commit together.
            currentDatabase?.withTransaction {
                // Clear old data on refresh
                if (loadType == LoadType.REFRESH) {
                    localDataSource.clearNotifications()
                    localDataSource.clearRemoteKeys()
                }

                // Save the data
                localDataSource.addRemoteKeys(keys)
                localDataSource.insertNotifications(notificationItems)
            }

            return MediatorResult.Success(
                endOfPaginationReached = notificationItems.isEmpty() || !pageInfo.hasNextPage
            )
        } catch (exception: Exception) {
            // A failure in the flag check, the fetch or the write is returned as an error rather
            // than thrown.
            return MediatorResult.Error(exception)
        }
    }
}
