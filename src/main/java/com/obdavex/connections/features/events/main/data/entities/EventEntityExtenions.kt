/*
 * Works out the state and display values of an EventEntity: whether it has started or finished by
 * the device clock, a date range label, its RSVP state and whether the current user wrote it. Each
 * entity extension passes its fields to a plain function that takes raw strings, so callers
 * without an entity get the same rules.
 */
package com.obdavex.connections.features.events.main.data.entities

import com.google.gson.Gson
import com.obdavex.connections.utils.date.timeZoneFormatter
import com.obdavex.connections.utils.date.isBeforeToday
import com.obdavex.connections.utils.date.isSameDay
import com.obdavex.connections.utils.date.parseZonedDateTime
import com.obdavex.core.util.PreferenceManager
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.core.models.RsvpModel
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

fun isEventStarted(
  startDate: String,
  timezoneId: String?
): Boolean {
  val startDateTime = parseZonedDateTime(startDate, timezoneId)
  val nowDateTime = ZonedDateTime.now()
  // isAfter is strict, so an event that starts at this exact instant is not yet started.
  return nowDateTime.isAfter(startDateTime)
}

fun EventEntity.isEventStarted(): Boolean =
  isEventStarted(startDate, timezone)

fun isFinished(
  endDate: String?,
  timezone: String?
): Boolean {
  // A missing end date counts as finished.
  if (endDate == null) return true
  val endDateTime = parseZonedDateTime(endDate, timezone)
  val nowDateTime = ZonedDateTime.now()
  return nowDateTime.isAfter(endDateTime)
}

fun EventEntity.isEventFinished(): Boolean =
  isFinished(endDate, timezone)

fun EventEntity.isPast(): Boolean = endDate.isBeforeToday()

fun EventEntity.formatDate(): String =
  formatEventDate(
    startDate,
    endDate,
    timezone
  )

fun formatEventDate(
  startDate: String,
  endDate: String?,
  timezoneId: String?
): String {
  val start = parseZonedDateTime(startDate, timezoneId)
  val end = parseZonedDateTime(endDate, timezoneId)
  val dateFormatter = DateTimeFormatter.ofPattern("EEE, d MMM, HH:mm")
  val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
  val startStr: String
  val endStr: String
  // On the same day, the end shows only its time, as in "Mon, 3 Jun, 10:00 - 12:00"; otherwise
  // both ends use the full date pattern.
  if (isSameDay(start, end)) {
    startStr = dateFormatter.format(start)
    endStr = timeFormatter.format(end)
  } else {
    startStr = dateFormatter.format(start)
    endStr = dateFormatter.format(end)
  }
  return "$startStr - $endStr"
}

/**
 * Null or unknown statuses fall back to Pending, the same as an explicit "pending".
 */
fun EventEntity.rsvp(): RsvpModel =
  when (currentUserStatus) {
    "pending" -> RsvpModel.Pending()
    "accepted" -> RsvpModel.Going()
    "rejected" -> RsvpModel.NotGoing()
    else -> RsvpModel.Pending()
  }

fun rsvp(currentUserStatus: String?): RsvpModel =
  when (currentUserStatus) {
    "pending" -> RsvpModel.Pending()
    "accepted" -> RsvpModel.Going()
    "rejected" -> RsvpModel.NotGoing()
    else -> RsvpModel.Pending()
  }

/**
 * The current user's uid is read again from preferences on every call.
 */
fun EventEntity.isMy(): Boolean = currentUserAuth0Id == user.auth0Id

val EventEntity.formattedTimeZone: String? get() {
  val startDateTime = parseZonedDateTime(startDate, timezone)
  return timeZoneFormatter.format(startDateTime)
}

/**
 * Only the first image is used, so the list must not be empty.
 */
val EventEntity.imageUrl: String get() = images[0].url

fun EventEntity.authorFullName(): String {
  // Null name parts become empty strings, but the space between them stays.
  return "${user.firstName.orEmpty()} ${user.lastName.orEmpty()}"
}

val currentUserAuth0Id: String? get() {
  // Returns null if nothing is stored under "USER_INFO", if the JSON parses to null or if the
  // profile has no uid.
  val value: String =
    PreferenceManager.getString("USER_INFO", null)
      ?: return null
  val gson = Gson()
  val mvUserProfile: MVUserProfile? = gson.fromJson(value, MVUserProfile::class.java)
  val mvUserUid: String = mvUserProfile?.uid ?: return null
  return mvUserUid
}
