/*
 * Immutable holder for reminder-screen texts and up to two optional alarm times; every field has a
 * default, so any subset can be given.
 */
package com.obdavex.mva.ui.compose.reminder.model

import java.util.Date

data class SetReminderData(
  val headline: String = "",
  val subHeadline: String = "",
  val setReminderDescription: String = "",
  val ctaButtonText: String = "",
  val reminderOnceADayText: String = "",
  val reminderTwiceADayText: String = "",
  val remindMeAt: String = "",
  val separatorText: String = "",
  val makeCommitmentPageCount: String = "",
  val alarmFirstTime: Date? = null,
  val alarmSecondTime: Date? = null
)
