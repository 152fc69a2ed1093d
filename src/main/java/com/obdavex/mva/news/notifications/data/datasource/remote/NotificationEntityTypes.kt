/*
 * Lists the notification kinds whose constant names are written into the notifications query's
 * type filter.
 */
package com.obdavex.mva.news.notifications.data.datasource.remote

enum class NotificationEntityTypes {
  EVENT,
  USER,
  POST,
  ANNOUNCEMENT
}
