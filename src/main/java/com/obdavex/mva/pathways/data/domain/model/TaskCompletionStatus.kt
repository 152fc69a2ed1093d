/*
 * Marks a task as completed or not, with no partial state.
 */
package com.obdavex.mva.pathways.data.domain.model

enum class TaskCompletionStatus {
  COMPLETED,
  NOT_COMPLETED
}
