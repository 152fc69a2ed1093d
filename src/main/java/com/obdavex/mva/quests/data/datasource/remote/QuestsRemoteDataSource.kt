package com.obdavex.mva.quests.data.datasource.remote

import com.obdavex.mva.controller.network.QuestGraphQuery
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.model.quests.MLQuestsAPIModel

interface QuestsRemoteDataSource {
  /**
   * progressType is the server's progress filter, e.g. "ongoing" or "completed".
   */
  suspend fun getQuests(progressType: String): List<Quest>

  suspend fun getWelcomeCardQuests(languageCode: String): List<Quest>

  suspend fun getQuest(questId: Int, type: QuestGraphQuery.QuestDataType): Quest?

  /** The quest with its complete pages, found by its web link's slug and language. */
  suspend fun getQuestBySlug(slug: String, language: String): Quest?

  suspend fun getMLQuests(limit: Int): MLQuestsAPIModel.RecommendedQuests?
}
