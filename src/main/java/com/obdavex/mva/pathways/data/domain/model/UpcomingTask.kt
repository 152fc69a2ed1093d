/*
 * Describes a task still ahead: its id, completion and authorization states, and a quest resource
 * type with its detail record.
 */
package com.obdavex.mva.pathways.data.domain.model

import com.obdavex.mva.quests.details.domain.QuestResourceData
import com.obdavex.mva.core.models.quest.QuestResourceDataType

data class UpcomingTask(
  val id: String,
  val completionStatus: TaskCompletionStatus,
  val authorizationStatus: TaskAuthorizationStatus,
  val taskType: QuestResourceDataType,
  val taskDetail: QuestResourceData
)
