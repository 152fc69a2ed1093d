/*
 * Bridges stored quest reminders and the Android calendar provider. addRemindersToCalendar reads
 * active reminders through the DAO and inserts one daily-repeating 20-minute event per reminder
 * into the default calendar, tagged with the package name plus ".quest_reminder" and a fixed
 * localized title. deleteCalendarEvents finds events matching that tag or that title and deletes
 * them one by one. Calendar work stops early when permission or a default calendar id is missing.
 * DAO calls fall back to null, zero or an empty array when no DAO was given, while
 * getActiveReminders passes its result through throwExceptionIfNull.
 */
package com.obdavex.mva.ui.compose.reminder.data.datasource

import android.app.Application
import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.core.utils.CoreUtils
import com.obdavex.mva.database.entities.reminders.QuestReminder
import com.obdavex.mva.database.entities.reminders.QuestReminderDao
import java.util.Calendar
import java.util.TimeZone
import com.obdavex.mva.controller.reminders.hasCalendarPermission

class ReminderLocalDataSourceImpl(
    private val dao: QuestReminderDao?,
    mvApplication: MVApplication
) : ReminderLocalDataSource {

  private val application: Application = mvApplication

  override suspend fun addRemindersToCalendar(deleteExisting: Boolean) {
    if (!hasCalendarPermission(application)) return

    val calId = CoreUtils.getDefaultCalenderId(application) ?: return
    val title = application.getString(
        R.string.mp_reminder_calendar_event_before_start_title)
    val duration = 20

    // Clearing first keeps repeated calls from stacking duplicate daily events, and the title
    // match also removes same-titled events that lack the package tag.
    if (deleteExisting) deleteCalendarEvents(title)

    getActiveReminders()
        .map { it.date }.forEach { date ->
          val customAppPackage = application.packageName + ".quest_reminder"
          val endDate = Calendar.getInstance()
          endDate.time = date
          // Example: a reminder at 09:00 gives an event from 09:00 to 09:20.
          endDate.add(Calendar.MINUTE, duration)

          val values = ContentValues()
          values.put(CalendarContract.Events.CALENDAR_ID, calId)
          values.put(CalendarContract.Events.DTSTART, date.time)
          values.put(CalendarContract.Events.DTEND, endDate.timeInMillis)
          values.put(CalendarContract.Events.TITLE, title)
          // The daily rule makes each single inserted row recur every day with no end date.
          values.put(CalendarContract.Events.RRULE, "FREQ=DAILY")

          val timeZone = TimeZone.getDefault()
          val timeZoneId = timeZone.id
          // The calendar provider requires a time zone on inserted events, so the device default
          // is stored.
          values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZoneId)
          values.put(CalendarContract.Events.CUSTOM_APP_PACKAGE, customAppPackage)

          application.contentResolver.insert(
              CalendarContract.Events.CONTENT_URI, values
          )
        }
  }

  override fun getReminderCount(): Int? {
    val title = application.getString(
        R.string.mp_reminder_calendar_event_before_start_title)
    return deleteCalendarEvents(title)
  }

  override suspend fun clearReminders() {
    dao?.clearAll()
  }

  override suspend fun getReminders(): List<QuestReminder>? {
    return dao?.getAll()
  }

  override suspend fun getActiveReminders(): List<QuestReminder> {
    return dao?.getAllActive().throwExceptionIfNull()
  }

  override suspend fun addReminders(list: List<QuestReminder>): LongArray {
    // Without a DAO nothing is stored and an empty id array is returned, as when addAll yields
    // null.
    val dao = this.dao ?: return emptyArray<Long>().toLongArray()
    return dao.addAll(list) ?: emptyArray<Long>().toLongArray()
  }

  // Deletes this app's reminder events (matched by package tag or title) and returns how many were removed.
  fun deleteCalendarEvents(title: String): Int {
    if (!hasCalendarPermission(application)) return 0
    var count = 0
    val projection = arrayOf(CalendarContract.Events._ID, CalendarContract.Events.CUSTOM_APP_PACKAGE)
    val selection = CalendarContract.Events.CUSTOM_APP_PACKAGE + "=? OR " + CalendarContract
        .Events.TITLE + "=?"
    val args = arrayOf(application.packageName + ".quest_reminder", title)
    application.contentResolver.query(CalendarContract.Events.CONTENT_URI, projection, selection,
        args, null)?.let { cursor ->
      while (cursor.moveToNext()) {
        // The first projected column is _ID; the package column is fetched but never read.
        val eventId = cursor.getLong(cursor.getColumnIndexOrThrow(projection.first()))
        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI,
            eventId)
        // Each per-event delete returns the rows it removed, and these are summed into count.
        count += application.contentResolver.delete(uri, null, null)
      }
      cursor.close()
    }
    return count
  }

  suspend fun getActiveRemindersCount(): Int {
    // A missing DAO counts as zero active reminders.
    return dao?.getActiveCount() ?: 0
  }
}
