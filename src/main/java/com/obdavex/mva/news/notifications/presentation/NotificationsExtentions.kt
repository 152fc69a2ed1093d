/*
 * Parses a notification's timestamp string into epoch milliseconds through a Calendar, then uses
 * that value to test whether the notification falls on the current day.
 */
package com.obdavex.mva.news.notifications.presentation

import android.text.format.DateUtils
import com.obdavex.connections.utils.date.toDate
import com.obdavex.mva.database.entities.notification.entities.Notification
import java.util.Calendar

// Returns the timestamp as epoch milliseconds.
internal fun getRemainingTimeInMillis(timestamp: String): Long {
  val calendar = Calendar.getInstance().apply {
    time = timestamp.toDate()
  }
  return calendar.timeInMillis
}

internal fun Notification.isToday(): Boolean {
  // DateUtils.isToday compares the millis against the current date in the device's default time
  // zone.
  return DateUtils.isToday(getRemainingTimeInMillis(timestamp))
}
