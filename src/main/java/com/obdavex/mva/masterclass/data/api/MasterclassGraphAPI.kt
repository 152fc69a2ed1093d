package com.obdavex.mva.masterclass.data.api

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** One masterclass with its video, speakers and quest, and the list of masterclasses, over the platform GraphQL service. */
interface MasterclassGraphAPI {
    @POST("./")
    suspend fun fetchMasterclass(@Body params: RequestBody): Response<MasterclassGraphModel.MasterclassResponse>

    @POST("./")
    suspend fun fetchWebinars(@Body params: RequestBody): Response<MasterclassGraphModel.WebinarsResponse>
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
        val mySignup: MySignup?,
    )

    data class MySignup(val hasShowedUp: Boolean, val hasSawDropdown: Boolean)
    data class Asset(val url: String?)
    data class VideoAsset(val id: String, val duration: Double?, val renditions: List<Rendition>?)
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

    /** The answer of MasterclassGraphQuery.webinars's document. */
    data class WebinarsResponse(val data: WebinarsData?)
    data class WebinarsData(val webinars: Webinars?)
    data class Webinars(val edges: List<WebinarEdge?>?)
    data class WebinarEdge(val node: Webinar?)

    data class Webinar(
        val id: String,
        val title: String,
        val watchStatus: String?,
        val eventOnelinkUrl: String?,
        val mySignup: Signup?,
        val videoAsset: WebinarVideoAsset?,
        val authors: List<Named>?,
        val coverAsset: Asset?,
        val quest: WebinarQuest?,
    )

    data class Signup(val assetProgress: AssetProgress?, val timeslot: String?)
    data class AssetProgress(val currentTime: Float?, val totalTime: Float?)
    data class WebinarVideoAsset(val id: String, val userProgress: UserProgress?)
    data class UserProgress(val watchProgress: Float?)
    data class WebinarQuest(val id: String, val pathways: List<Named>?)
    data class Named(val name: String?)
}

object MasterclassGraphQuery {

    private const val AUTHOR = "name headline description avatarAsset { url } bannerAsset { url }"

    fun masterclass(id: String): RequestBody = JSONObject()
        .put(
            "query",
            "query Masterclass(\$id: ID!) { masterclass(id: \$id) { id title subtitle shareUrl coverAsset { url } " +
                "videoAsset { id duration renditions { id status url } } authors { $AUTHOR } " +
                "quest { id name coverAsset { url } lessonsCount enrollmentsCount averageRating duration authors { $AUTHOR } } mySignup { hasShowedUp hasSawDropdown } } }",
        )
        .put("variables", JSONObject().put("id", id))
        .toString()
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    /** The first 20 masterclasses shown on the platform, for a pathway's bundle when one is given (a null one is left out). */
    fun webinars(pathwayBundle: String? = null): RequestBody = JSONObject()
        .put(
            "query",
            "query GetWebinars(\$pathwayBundle: String) { webinars(showOnPlatform: true, first: 20, sort: \"for_recommendation\", " +
                "pathwayBundle: \$pathwayBundle) { edges { node { id title watchStatus eventOnelinkUrl " +
                "mySignup { assetProgress { currentTime totalTime } timeslot } videoAsset { id userProgress { watchProgress } } " +
                "authors { name } coverAsset { url } quest { id pathways { name } } } } } }",
        )
        .put("variables", JSONObject().put("pathwayBundle", pathwayBundle))
        .toString()
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
