package com.obdavex.mva.masterclass.data.api

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** One masterclass with its video, speakers and quest over the platform GraphQL service. */
interface MasterclassGraphAPI {
    @POST("./")
    suspend fun fetchMasterclass(@Body params: RequestBody): Response<MasterclassGraphModel.MasterclassResponse>
}

/** The answer of MasterclassGraphQuery's document, as Gson reads it. */
object MasterclassGraphModel {
    data class MasterclassResponse(val data: MasterclassData?)
    data class MasterclassData(val masterclass: Masterclass?)

    data class Masterclass(
        val id: String,
        val title: String,
        val subtitle: String?,
        val shareUrl: String?,
        val coverAsset: Asset?,
        val videoAsset: VideoAsset?,
        val authors: List<Author>?,
        val quest: Quest?,
    )

    data class Asset(val url: String?)
    data class VideoAsset(val id: String, val renditions: List<Rendition>?)
    data class Rendition(val id: String, val status: String, val url: String?)

    data class Author(
        val name: String?,
        val headline: String?,
        val description: String?,
        val avatarAsset: Asset?,
        val bannerAsset: Asset?,
    )

    data class Quest(
        val id: String,
        val name: String?,
        val coverAsset: Asset?,
        val lessonsCount: Int?,
        val enrollmentsCount: Int?,
        val averageRating: Double?,
        val duration: Double?,
        val authors: List<Author>?,
    )
}

object MasterclassGraphQuery {

    private const val AUTHOR = "name headline description avatarAsset { url } bannerAsset { url }"

    fun masterclass(id: String): RequestBody = JSONObject()
        .put(
            "query",
            "query Masterclass(\$id: ID!) { masterclass(id: \$id) { id title subtitle shareUrl coverAsset { url } " +
                "videoAsset { id renditions { id status url } } authors { $AUTHOR } " +
                "quest { id name coverAsset { url } lessonsCount enrollmentsCount averageRating duration authors { $AUTHOR } } } }",
        )
        .put("variables", JSONObject().put("id", id))
        .toString()
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
