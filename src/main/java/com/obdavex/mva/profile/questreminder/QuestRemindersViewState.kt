/*
 * Holds the reminder toggle, a frequency string resource (0 when unset) and formatted times.
 */
package com.obdavex.mva.profile.questreminder

import androidx.annotation.StringRes

data class QuestRemindersViewState(
  var hasReminders: Boolean = true,
  @StringRes val frequency: Int = 0,
  val time: String = ""
)
