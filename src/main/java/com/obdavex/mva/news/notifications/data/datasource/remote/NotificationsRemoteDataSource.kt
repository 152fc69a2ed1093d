/*
 * Declares the remote notification operations. getNotifications takes an optional cursor and
 * returns one page of items together with its pagination info.
 */
package com.obdavex.mva.news.notifications.data.datasource.remote

import com.obdavex.mva.database.entities.paginations.PageInfo

interface NotificationsRemoteDataSource {
  suspend fun getUnseenNotificationsCount(): Any

  suspend fun markUnseenNotificationsCount(): Any

  suspend fun getNotifications(cursor: String?): Pair<List<Any>, PageInfo>

  suspend fun markNotificationAsRead(notificationId: String): Any
}
