/*
 * Room table row for one onboarding goal, keyed by id and ordered by pos.
 */
package com.obdavex.mva.database.entities.onboarding

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class EveOnboardingGoalEntity(
  @PrimaryKey
  val id: String,
  val pos: Int,
  val name: String,
  val reason: String,
)
