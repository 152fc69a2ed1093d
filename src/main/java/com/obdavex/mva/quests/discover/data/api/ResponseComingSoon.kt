/*
 * Models the coming-soon response, where ComingSoonProgramDataModel.data.quests holds the quest
 * list, with every level defaulting to null.
 */
package com.obdavex.mva.quests.discover.data.api

import com.obdavex.mva.database.entities.quest.Quest

sealed class ResponseComingSoon {
  data class ComingSoonProgramDataModel(
    val data: ComingSoonPrograms? = null
  ) : ResponseComingSoon()

  data class ComingSoonPrograms(
    val quests: ArrayList<Quest>? = null
  ) : ResponseComingSoon()
}
