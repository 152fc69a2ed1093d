/*
 * Nests the unseen-notification count two levels deep: data, then unseenNotificationsCount, then
 * count.
 */
package com.obdavex.mva.database.entities.notification.entities

data class NotificationCountResponse(
  val data: NotificationCountContainer
) {
  data class NotificationCountContainer(
    val unseenNotificationsCount: NotificationCount
  ) {
    data class NotificationCount(
      val count: Int
    )
  }
}
