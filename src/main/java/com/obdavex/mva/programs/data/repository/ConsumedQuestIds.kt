package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.profile.library.completed.domain.model.CompletedQuest
import com.obdavex.mva.programs.domain.model.EnrolledQuest

/**
 * Ids of the completed quests followed by the ids of the enrolled quests.
 */
internal fun consumedQuestIds(
  enrolled: List<EnrolledQuest>,
  completed: List<CompletedQuest>,
): List<Int> =
  completed.map { it.id } + enrolled.map { it.id }
