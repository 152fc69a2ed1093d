/*
 * Carries the academies and courses rows, plus a flag that hides both rows together when true.
 */
package com.obdavex.mva.quests.classics.domain.model

import com.obdavex.mva.quests.classics.presentation.view.adapter.CoursesAdapter

data class ClassicsModel(
  val academies: CoursesAdapter.CustomData,
  val courses: CoursesAdapter.CustomData,
  val empty: Boolean
)
