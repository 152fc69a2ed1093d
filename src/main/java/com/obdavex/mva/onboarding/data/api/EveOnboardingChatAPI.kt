package com.obdavex.mva.onboarding.data.api

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** Eve's goal-setting chat of the onboarding flow over the platform GraphQL service. */
interface EveOnboardingChatAPI {
    @POST("./")
    suspend fun chat(@Body params: RequestBody): Response<EveOnboardingChatModel.ChatResponse>
}

/** The answer of EveOnboardingChatQuery's document, as Gson reads it. */
object EveOnboardingChatModel {
    data class ChatResponse(val data: ChatData?)
    data class ChatData(val eveOnboarding: EveOnboarding?)

    data class EveOnboarding(
        val message: String?,
        val sessionId: String,
        val goalSettingComplete: Boolean,
        val conversationComplete: Boolean,
        val recommendations: List<Recommendation?>?,
    )

    /** One of quest, lesson or meditation is set. */
    data class Recommendation(val quest: Content?, val lesson: Content?, val meditation: Content?)
    data class Content(val id: String?)
}

object EveOnboardingChatQuery {

    fun chat(prompt: String, sessionId: String?): RequestBody = JSONObject()
        .put(
            "query",
            "query EveOnboarding(\$prompt: String!, \$sessionId: String) { eveOnboarding(prompt: \$prompt, sessionId: \$sessionId) { " +
                "message sessionId goalSettingComplete conversationComplete " +
                "recommendations { quest { id } lesson { id } meditation { id } } } }",
        )
        .put("variables", JSONObject().put("prompt", prompt).put("sessionId", sessionId ?: JSONObject.NULL))
        .toString()
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
