/*
 * Fetches the outcomes the current user last selected, as a suspend call: it builds the
 * LAST_SELECTED_OUTCOMES GraphQL request from ProfileGraphQuery, posts it as a JSON body through a
 * ProfileService created from ProfileAPIUtil's GraphQL client, and returns the parsed
 * OnRampOutcomesModel.
 */
package com.obdavex.module_profile.api

import com.obdavex.module_profile.model.OnRampOutcomesModel
import com.obdavex.module_profile.network.ProfileAPIUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class LastSelectedOutcomesAPI {

    suspend fun getLastSelectedOutcomes(): OnRampOutcomesModel {

        val profileAPI = ProfileAPIUtil.getGraphQL().create(ProfileService::class.java)

        val jsonQuery = ProfileGraphQuery.getQuery(ProfileGraphQuery.LAST_SELECTED_OUTCOMES, null).toString()
        val body = jsonQuery.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        // Get outcomes from server
        val lastSelectedOutcomesCall: Response<OnRampOutcomesModel> =
            profileAPI.getLastSelectedOutcomes(body)!!

        val lastSelectedOutcomes: OnRampOutcomesModel
        // Only HTTP 200 counts as success; any other status throws a bare Exception with no
        // message, which callers must catch.
        if (lastSelectedOutcomesCall.code() == 200) {
            lastSelectedOutcomes =
                lastSelectedOutcomesCall.body() as OnRampOutcomesModel
        } else throw Exception()

        return lastSelectedOutcomes
    }

}
