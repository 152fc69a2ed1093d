/*
 * Declares four Retrofit suspend calls that each POST a caller-built request body to the relative
 * path "./". All of them share one endpoint, so only the body tells the server which operation to
 * run.
 */
package com.obdavex.mva.news.notifications.data.api

import com.obdavex.mva.database.entities.notification.entities.NotificationCountResponse
import com.obdavex.mva.database.entities.notification.entities.NotificationsEntity
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationsAPI {
  @POST("./")
  suspend fun getUnseenNotificationsCount(
    @Body params: RequestBody
  ): Response<NotificationCountResponse>

  @POST("./")
  suspend fun markUnseenNotificationsCount(
    @Body params: RequestBody
  ): Response<Any?>

  @POST("./")
  suspend fun markNotificationAsRead(
    @Body params: RequestBody
  ): Response<Any?>

  @POST("./")
  suspend fun getNotifications(
    @Body params: RequestBody
  ): Response<NotificationsEntity.NotificationsDO>
}
