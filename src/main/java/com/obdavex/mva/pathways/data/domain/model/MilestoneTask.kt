/*
 * Holds one milestone task's id, completion and authorization states, and readiness flag.
 */
package com.obdavex.mva.pathways.data.domain.model

data class MilestoneTask(
  val id: String,
  val completionStatus: TaskCompletionStatus,
  val authorizationStatus: TaskAuthorizationStatus,
  val isReady: Boolean
)
