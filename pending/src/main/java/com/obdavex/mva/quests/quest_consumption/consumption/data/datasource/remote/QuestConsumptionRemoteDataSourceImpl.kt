/*
 * Fetches and completes quest pages through QuestAPI, each call building a quest request from a
 * request type and the page id. Loading a page walks body, data and page with safe calls, so a
 * null at any link reaches throwExceptionIfNull, which must produce the non-null Page.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.data.datasource.remote

import com.obdavex.mva.common.extensions.createQuestRequest
import com.obdavex.mva.common.extensions.getBodyOrThrowException
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.model.quests.MarkCompletedDataModel
import com.obdavex.mva.model.quests.PageDataModel
import com.obdavex.mva.quests.data.api.QuestAPI

class QuestConsumptionRemoteDataSourceImpl(private val questApiService: QuestAPI) :
  QuestConsumptionRemoteDataSource {
  // Request type 9 fetches page info
  override suspend fun loadPageFromAPI(pageId: Long): Page =
    questApiService.getPageInfo(createQuestRequest(9, pageId))
      .getBodyOrThrowException<PageDataModel>()?.data?.page.throwExceptionIfNull()

  // Request type 2 marks the page as completed
  override suspend fun markPageAsCompleted(questId: Long, pageId: Long): MarkCompletedDataModel? {
    // A null markAsComplete response short-circuits to a null result before any body is unwrapped.
    return questApiService.markAsComplete(
      createQuestRequest(
        2,
        pageId
      )
    )?.getBodyOrThrowException()
  }
}
