/*
 * Loads quest data through QuestAPI, sending GraphQL request bodies built by createQuestRequest or
 * WelcomeCardsGraphQuery. Each response is unwrapped with getBodyOrThrowException and then its
 * data. List lookups throw when no quests come back, while single-quest and recommendation lookups
 * return null. Single quests are copied with brandPrimaryIdentity filled in before they are
 * returned.
 */
package com.obdavex.mva.quests.data.datasource.remote

import com.obdavex.mva.common.extensions.createQuestRequest
import com.obdavex.mva.common.extensions.getBodyOrThrowException
import com.obdavex.mva.controller.network.QuestGraphQuery
import com.obdavex.mva.controller.network.WelcomeCardsGraphQuery
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.model.quests.MLQuestsAPIModel
import com.obdavex.mva.quests.data.api.QuestAPI

class QuestsRemoteDataSourceImpl(private val questAPI: QuestAPI) : QuestsRemoteDataSource {

  /**
   * progressType goes into the request with the QUESTS_TYPE constant; missing data or a missing
   * quests list throws instead of yielding an empty list.
   */
  override suspend fun getQuests(progressType: String): List<Quest> =
    questAPI.getQuests(createQuestRequest(QuestGraphQuery.QUESTS_TYPE, progressType))
      .getBodyOrThrowException()?.data?.quests.throwExceptionIfNull()

  /**
   * Uses its own prebuilt body for the language instead of createQuestRequest, but the same
   * getQuests endpoint and the same null handling.
   */
  override suspend fun getWelcomeCardQuests(languageCode: String): List<Quest> =
    questAPI.getQuests(WelcomeCardsGraphQuery.getRequestBody(languageCode))
      .getBodyOrThrowException()?.data?.quests.throwExceptionIfNull()

  /**
   * The data type picks the request: cohort releases, complete pages (with or without
   * masterclasses), or page metadata for any other type.
   */
  override suspend fun getQuest(questId: Int, type: QuestGraphQuery.QuestDataType): Quest? {
    val requestType = when (type) {
      QuestGraphQuery.QuestDataType.QUEST_COHORT_DATA -> QuestGraphQuery.QUEST_COHORT_DATA
      QuestGraphQuery.QuestDataType.COMPLETE_PAGE_DATA -> QuestGraphQuery.QUEST_COMPLETE_DATA_TYPE
      QuestGraphQuery.QuestDataType.COMPLETE_PAGE_DATA_WITH_MASTERCLASS ->
        QuestGraphQuery.QUEST_COMPLETE_DATA_WITH_MASTERCLASS_TYPE
      else -> QuestGraphQuery.QUEST_TYPE
    }
    // The id is widened to Long for createQuestRequest, and missing data or a missing quest
    // returns null without throwing.
    return questAPI.getQuest(createQuestRequest(requestType, questId.toLong()))
      .getBodyOrThrowException()?.data?.quest?.withBrand()
  }

  /**
   * Slug and language go in as one Pair, and the slug request always asks for the complete-data
   * query.
   */
  override suspend fun getQuestBySlug(slug: String, language: String): Quest? =
    questAPI.getQuest(createQuestRequest(QuestGraphQuery.QUEST_BY_SLUG_COMPLETE_DATA_TYPE, slug to language))
      .getBodyOrThrowException()?.data?.quest?.withBrand()

  /** The quest's brand as its brandIdentity names it (MASTERY, MVA...); "" when none came. */
  private fun Quest.withBrand() = copy(brandPrimaryIdentity = brandIdentity?.primaryIdentity.orEmpty())

  /**
   * limit is passed straight into the recommendations request, and missing data yields null.
   */
  override suspend fun getMLQuests(limit: Int): MLQuestsAPIModel.RecommendedQuests? =
    questAPI.getMLQuests(createQuestRequest(QuestGraphQuery.QUEST_RECOMMENDATIONS, limit))
      .getBodyOrThrowException()?.data?.recommendedQuests
}
