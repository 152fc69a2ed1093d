/*
 * Carries the three non-null quest lists that the Continue tab renders, each defaulting to empty.
 */
package com.obdavex.mva.quests.continuetab

import com.obdavex.mva.database.entities.quest.Quest

data class ContinueTabViewState(
  val enrolledQuests: List<Quest> = emptyList(),
  val welcomeCardQuests: List<Quest> = emptyList(),
  val completedQuests: List<Quest> = emptyList(),
)
