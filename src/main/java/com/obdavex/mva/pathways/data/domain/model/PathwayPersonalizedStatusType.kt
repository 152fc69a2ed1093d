/*
 * Lists the three personalized statuses a pathway can carry.
 */
package com.obdavex.mva.pathways.data.domain.model

enum class PathwayPersonalizedStatusType {
  CONTINUE_LEARNING,
  DISCOVER,
  SUGGESTED
}
