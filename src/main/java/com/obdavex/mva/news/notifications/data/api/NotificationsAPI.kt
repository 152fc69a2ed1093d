package com.obdavex.mva.news.notifications.data.api

import com.obdavex.mva.database.entities.notification.entities.NotificationCountResponse
import com.obdavex.mva.database.entities.notification.entities.NotificationsEntity
import okhttp3.RequestBody
import unnamed.t6h
import unnamed.uce
import unnamed.xm1

/**
 * All four calls share the same relative path, so the query text in the request body alone selects
 * the operation.
 */
interface NotificationsAPI {
  @uce("./")
  suspend fun getUnseenNotificationsCount(
    @xm1 params: RequestBody
  ): t6h<NotificationCountResponse>

  @uce("./")
  suspend fun markUnseenNotificationsCount(
    @xm1 params: RequestBody
  ): t6h<Any?>

  @uce("./")
  suspend fun markNotificationAsRead(
    @xm1 params: RequestBody
  ): t6h<Any?>

  @uce("./")
  suspend fun getNotifications(
    @xm1 params: RequestBody
  ): t6h<NotificationsEntity.NotificationsDO>
}
