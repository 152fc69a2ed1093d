/*
 * Builds each notification request by reading a GraphQL text from the app's assets, patching
 * placeholders in it, and sending the text as the raw body through NotificationsAPI. The count
 * call unwraps a number from the reply. Both marking calls return Unit without reading the reply.
 * getNotifications reduces the response edges to their nodes and pairs them with the page info
 * that NotificationPagingSource uses for its next key. Every method reads MVApplication.appContext
 * with !!, so a null context throws before any request is sent.
 */
package com.obdavex.mva.news.notifications.data.datasource.remote

import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.getBodyOrThrowException
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.paginations.PageInfo
import com.obdavex.mva.news.notifications.data.api.NotificationsAPI
import okhttp3.RequestBody.Companion.toRequestBody
import com.obdavex.mva.meditation.controller.common.readAssetFile

class NotificationsRemoteRemoteDataSourceImpl(
  private val api: NotificationsAPI
) : NotificationsRemoteDataSource {
  override suspend fun getUnseenNotificationsCount(): Any {
    val rawRequest = readAssetFile(
      MVApplication.appContext!!,
      "graphql/notifications/query_unseen_notifications_count.graphql"
    )
    val response = api.getUnseenNotificationsCount(rawRequest.toRequestBody())
    // A null result from getBodyOrThrowException, or any missing nested field, yields 0.
    val unseenNotificationsCount = response.getBodyOrThrowException()?.data?.unseenNotificationsCount?.count ?: 0
    return unseenNotificationsCount
  }

  override suspend fun markUnseenNotificationsCount(): Any {
    val rawRequest = readAssetFile(
      MVApplication.appContext!!,
      "graphql/notifications/query_mark_unseen_notifications_count.graphql"
    )
    api.markUnseenNotificationsCount(rawRequest.toRequestBody())
    return Unit
  }

  override suspend fun getNotifications(cursor: String?): Pair<List<Any>, PageInfo> {
    val notificationTypes = listOf(
      NotificationEntityTypes.EVENT,
      NotificationEntityTypes.USER,
      NotificationEntityTypes.POST,
      NotificationEntityTypes.ANNOUNCEMENT
    )
    // Enum toString gives constant names, so the result is "[EVENT,USER,POST,ANNOUNCEMENT]".
    val strTypes = notificationTypes.joinToString(separator = ",", prefix = "[", postfix = "]")
    var rawRequest = readAssetFile(
      MVApplication.appContext!!,
      "graphql/notifications/query_notifications.graphql"
    )
    // The query template uses "null" as the cursor placeholder and "[EVENT]" as the types placeholder
    if (cursor != null) {
      // The replacement hits every occurrence of the text null in the template. A cursor abc
      // becomes the quoted literal "abc".
      rawRequest = rawRequest.replace("null", "\"$cursor\"")
    }
    // Widens the template's single EVENT filter to all four kinds.
    rawRequest = rawRequest.replace("[EVENT]", strTypes)
    val response = api.getNotifications(rawRequest.toRequestBody())
    // A missing body, data or notifications container fails here, and NotificationPagingSource
    // reports that failure as LoadResult.Error.
    val container = response.body()?.data?.notifications?.throwExceptionIfNull()!!
    val notifications = container.edges.map {
      it.node
    }
    val pagination = container.pageInfo
    return Pair(notifications, pagination)
  }

  override suspend fun markNotificationAsRead(notificationId: String): Any {
    // Each occurrence of the text notificationId in the template is replaced with the given id,
    // without adding quotes.
    val rawRequest = readAssetFile(
      MVApplication.appContext!!,
      "graphql/notifications/query_mark_notification_as_read.graphql"
    ).replace("notificationId", notificationId)
    api.markNotificationAsRead(rawRequest.toRequestBody())
    return Unit
  }
}
