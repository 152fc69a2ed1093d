/*
 * Models the coming soon API response as a sealed hierarchy: the outer model wraps a data object
 * whose quests list holds Quest entities.
 */
package com.obdavex.mva.quests.coming_soon.api

import androidx.compose.runtime.internal.StabilityInferred

import com.obdavex.mva.database.entities.quest.Quest

sealed class ResponseComingSoon {
  @StabilityInferred(parameters = 0)
  data class ComingSoonProgramDataModel(
    var data: ComingSoonPrograms
  ) : ResponseComingSoon()

  @StabilityInferred(parameters = 0)
  data class ComingSoonPrograms(
    var quests: ArrayList<Quest>
  ) : ResponseComingSoon()
}
