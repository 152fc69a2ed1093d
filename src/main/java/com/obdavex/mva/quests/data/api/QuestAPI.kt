/*
 * Declares Retrofit calls that each post a caller-built request body and decode the reply into the
 * wrapper named by the return type. The nested classes mirror the reply's envelope: a nullable
 * data object holding one nullable field named after the operation. Because every call returns
 * Response, HTTP error statuses come back as values rather than exceptions, so callers must check
 * isSuccessful and then null-check body(), data and the inner field in turn.
 */
package com.obdavex.mva.quests.data.api

import com.obdavex.mva.database.entities.Tasks
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.model.quests.EnrollUser
import com.obdavex.mva.model.quests.EnrollUserData
import com.obdavex.mva.model.quests.MLQuestsAPIModel
import com.obdavex.mva.model.quests.QuestsDataModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every call posts a quest GraphQL request to the base URL's own path; the body decides the result.
 */
interface QuestAPI {
  /**
   * "./" resolves against the base URL, so the base URL must end in a slash for the request to
   * keep its last path segment.
   */
  @POST("./")
  suspend fun getQuests(@Body params: RequestBody): Response<QuestsDataModel>

  @POST("./")
  suspend fun getQuest(@Body params: RequestBody): Response<QuestModel>

  @POST("./")
  suspend fun getQuestResources(@Body params: RequestBody): Response<com.obdavex.mva.quests.details.domain.api.QuestResourceModel.QuestResourceData>

  @POST("./")
  suspend fun getMLQuests(@Body params: RequestBody): Response<MLQuestsAPIModel.RecommendedQuestsAPI>

  @POST("./")
  suspend fun enrollUser(@Body params: RequestBody): Response<EnrollUserData>

  @POST("./")
  suspend fun unEnrollQuest(@Body params: RequestBody): Response<QuestUnenrollModel>

  @POST("./")
  suspend fun getPage(@Body params: RequestBody): Response<PageModel>

  @POST("./")
  suspend fun markContentComplete(@Body params: RequestBody): Response<MarkCompleteModel>

  @POST("./")
  suspend fun toggleTaskCompletion(@Body params: RequestBody): Response<ToggleTaskModel>

  @POST("./")
  suspend fun updateLastPageRead(@Body params: RequestBody): Response<UpdateLastReadModel>

  /**
   * Both levels are nullable, so a reply missing data or quest parses to null instead of failing;
   * read it as body?.data?.quest.
   */
  class QuestModel(val data: QuestDO?)

  class QuestDO(val quest: Quest?)

  class QuestUnenrollModel(val data: QuestUnenrollDO?)

  /**
   * Unenrolling is decoded into the same EnrollUser type that enrolling returns.
   */
  class QuestUnenrollDO(val questUnenroll: EnrollUser?)

  class PageModel(val data: PageDO?)

  class PageDO(val page: Page?)

  class MarkCompleteModel(val data: MarkCompleteDO?)

  /**
   * The payload reuses PageDO, so the page sits one level deeper, at
   * data.markContentComplete.page; updateLastPageRead follows the same shape.
   */
  class MarkCompleteDO(val markContentComplete: PageDO?)

  class ToggleTaskModel(val data: ToggleTaskDO?)

  class ToggleTaskDO(val toggleTaskCompletion: Tasks?)

  class UpdateLastReadModel(val data: UpdateLastReadDO?)

  class UpdateLastReadDO(val updateLastPageRead: PageDO?)
}
