/*
 * Builds the HTTP body for a GraphQL request that fetches non-owned quests of one category,
 * optionally filtered by language and capped by a limit. Small string builders assemble the
 * selection set of settings, authors, cover asset and user progress, and getQuestsData wraps it in
 * the quests call. getQuery then puts that text under a query key in a JSON object, and
 * getRequestBody encodes it as a UTF-8 JSON body.
 */
package com.obdavex.mva.quests.discover_tab.data.query

import com.obdavex.mva.controller.network.QuestGraphQuery

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

object QuestsByCategoryAndLanguage {
  private const val FALSE_CONST = "false"
  const val category = "category"
  const val owned = "owned"
  private const val LIMIT = "limit"

  private fun getCoverAsset(): String = QuestGraphQuery.getAssets("coverAsset", false)

  private fun getAuthorData(): String = "authors {id name} "

  private fun getLanguageCode(languageCode: String?): String =
    if (languageCode.isNullOrEmpty()) {
      ""
    } else {
      "language:\"${languageCode}\""
    }

  private fun getLimit(limit: Int?): String =
    if (limit != null) {
      "$LIMIT:$limit"
    } else {
      ""
    }

  private fun getQuestDataOptimized(): String = " {id name owned  type ${QuestGraphQuery.getQuestSettings()} " +
    "enrollmentsCount language ${getAuthorData()} ${
      getCoverAsset()
    } ${getUserProgress()}}"

  private fun getUserProgress(): String = "userProgress {completed started totalDays totalDaysCompleted totalLessonsCompleted totalLessons enrolledAt}"

  /**
   * With language "en", category FOO and limit 10 this yields quests(language:"en", category :
   * FOO, owned : false limit:10). GraphQL treats commas as whitespace, so the leading comma left
   * by an empty language part still parses.
   */
  private fun getQuestsData(languageCode: String?, categoryCode: String, limit: Int?): String =
    "query {quests(${getLanguageCode(languageCode)}, $category : $categoryCode, $owned : $FALSE_CONST ${getLimit(limit)})${
      getQuestDataOptimized()
    }} "

  private fun getQuery(languageCode: String?, categoryCode: String, limit: Int?): String = JSONObject().apply {
    put("query", getQuestsData(languageCode, categoryCode, limit))
  }.toString()

  fun getRequestBody(languageCode: String?, categoryCode: String, limit: Int?): RequestBody = getQuery(languageCode, categoryCode, limit)
    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
