/*
 * Orders a pathway's progress from not started, through in progress, to completed.
 */
package com.obdavex.mva.pathways.data.domain.model

enum class PathwayProgressStatus {
  NOT_STARTED,
  IN_PROGRESS,
  COMPLETED
}
