/*
 * Marks whether a task is authorized; only these two states exist.
 */
package com.obdavex.mva.pathways.data.domain.model

enum class TaskAuthorizationStatus {
  AUTHORIZED,
  UNAUTHORIZED
}
