/*
 * Maps the goal query edges to goal entities and skips null edges. pos is the edge's 1-based index
 * in the full list, so skipped edges leave gaps.
 */
package com.obdavex.mva.onboarding.data.mapper

import com.obdavex.mva.database.entities.onboarding.EveOnboardingGoalEntity
import unnamed.OnboardingGoalQuery

fun OnboardingGoalQuery.OnboardingGoals.toGoalEntities(): ArrayList<EveOnboardingGoalEntity> {
  return edges.mapIndexedNotNullTo(ArrayList()) { index, edge ->
      edge?.let {
        val node = it.node
        EveOnboardingGoalEntity(
          id = node.id,
          pos = index + 1,
          name = node.name,
          reason = node.reason
        )
      }
    }
}
