/*
 * Builds the JSON body for a GraphQL request listing available quests in a given language.
 * getWelcomeCardData writes the query text, getQuery wraps it under a "query" key with JSONObject,
 * and getRequestBody encodes that as UTF-8 JSON.
 */
package com.obdavex.mva.controller.network

import androidx.compose.runtime.internal.StabilityInferred
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@StabilityInferred(parameters = 0)
object WelcomeCardsGraphQuery {
    private fun getQuery(languageCode: String) : String {
        val jsonObject = JSONObject()
        jsonObject.put("query", getWelcomeCardData(languageCode))
        return jsonObject.toString()
    }

    private fun getWelcomeCardData(languageCode: String) : String {
        // The pieces are joined with no separators, so the trailing spaces in "id ", "authors "
        // and "name " are what keep field names apart.
        return "query {" +
                "quests(progress: \"available\",language:\"$languageCode\")" +
                "{id " + QuestGraphQuery.getAssets("coverAsset", false) + "authors " +
                "{id name}" + "name " + "enrollmentsCount" +
                "}}"
    }

    fun getRequestBody(languageCode: String): RequestBody {
        return getQuery(languageCode).toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull())
    }
}
