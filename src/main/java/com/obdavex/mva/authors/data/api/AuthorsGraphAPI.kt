package com.obdavex.mva.authors.data.api

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The authors' list and an author's page over the platform GraphQL service. */
interface AuthorsGraphAPI {
    @POST("./")
    suspend fun fetchAuthors(@Body params: RequestBody): Response<AuthorsGraphModel.AuthorsResponse>

    @POST("./")
    suspend fun fetchAuthor(@Body params: RequestBody): Response<AuthorsGraphModel.AuthorResponse>
}

/** The answers of AuthorsGraphQuery's documents, as Gson reads them. */
object AuthorsGraphModel {
    data class AuthorsResponse(val data: AuthorsData?)
    data class AuthorsData(val authors: AuthorsPage?)
    data class AuthorsPage(val totalCount: Int, val nodes: List<Author>)

    data class AuthorResponse(val data: AuthorData?)
    data class AuthorData(val author: Author?)

    data class Author(
        val id: String,
        val name: String,
        val headline: String?,
        val description: String?,
        val avatarAsset: Asset?,
        val portraitAsset: Asset?,
        val bannerAsset: Asset?,
        val quests: List<Quest>?,
        val meditations: List<Meditation>?,
    )

    data class Asset(val url: String?)

    data class Quest(
        val id: String,
        val name: String,
        val type: String?,
        val language: String?,
        val enrollmentsCount: Int?,
        val lessonsCount: Int?,
        val coverAsset: Asset?,
    )

    data class Meditation(
        val id: Long,
        val title: String,
        val averageRating: Float?,
        val totalDuration: Float?,
        val subtype: String?,
        val free: Boolean?,
        val coverAsset: Asset?,
    )
}

object AuthorsGraphQuery {

    private const val AUTHOR = "id name headline description avatarAsset { url } portraitAsset { url } bannerAsset { url }"

    /** [page] counts from 1. */
    fun authors(page: Int, limit: Int): RequestBody = body(
        "query Authors(\$page: Int, \$limit: Int) { authors(page: \$page, limit: \$limit) { totalCount nodes { $AUTHOR } } }",
        JSONObject().put("page", page).put("limit", limit),
    )

    fun author(id: String): RequestBody = body(
        "query AuthorDetails(\$id: ID!) { author(id: \$id) { $AUTHOR " +
            "quests { id name type language enrollmentsCount lessonsCount coverAsset { url } } " +
            "meditations { id title averageRating totalDuration subtype free coverAsset { url } } } }",
        JSONObject().put("id", id),
    )

    private fun body(document: String, variables: JSONObject): RequestBody = JSONObject()
        .put("query", document)
        .put("variables", variables)
        .toString()
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
