package com.obdavex.mva.profile.quest_reminder

import androidx.annotation.StringRes

/**
 * frequency holds a string resource id; 0 means none is set.
 */
data class QuestRemindersViewState(
  var hasReminders: Boolean = true,
  @StringRes val frequency: Int = 0,
  val time: String = ""
)
