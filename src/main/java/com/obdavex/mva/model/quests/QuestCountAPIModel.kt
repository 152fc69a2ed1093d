/*
 * Three nested data classes, each wrapping the next, down to a single total count of quests.
 */
package com.obdavex.mva.model.quests

sealed class QuestCountAPIModel {
  data class QuestCountModel(private var data: QuestCountData) : QuestCountAPIModel()

  data class QuestCountData(private var quests: QuestsCount) : QuestCountAPIModel()

  data class QuestsCount(private var totalCount: Int) : QuestCountAPIModel()
}
