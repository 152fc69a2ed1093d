/*
 * Declares Retrofit HTTP endpoints for course and academy listings, single courses, marking a
 * chapter as read, owned products and app versions. The course and academy listings appear twice
 * for the same endpoint. One version returns a Call for blocking or enqueued use, and the other is
 * a suspend function returning Response for coroutine callers. Paging goes in page and per_page
 * query parameters and ids go in path segments, while the app-version request is wrapped in an
 * RxJava Single.
 */
package com.obdavex.mva.controller.network.retrofit_services

import com.obdavex.mva.force_update.data.entity.AppVersionsEntity
import com.obdavex.mva.model.api.APIProductAccess
import com.obdavex.mva.model.api.APIResponses
import io.reactivex.Single
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MVServices {
    /**
     * A path starting with a slash is resolved against the host root, so any path in the Retrofit
     * base URL is dropped for this and the other slash-prefixed endpoints.
     */
    @GET("/v2/mobile/courses/")
    fun getCourses(
        @Query("page") page_num: Int,
        @Query("per_page") per_page: Int
    ): Call<APIResponses.ResponseCoursesModel>

    /**
     * Same request as getCourses but as a suspend function; a non-2xx status comes back inside the
     * Response rather than being thrown.
     */
    @GET("/v2/mobile/courses/")
    suspend fun getCoursesList(
        @Query("page") page_num: Int,
        @Query("per_page") per_page: Int
    ): Response<APIResponses.ResponseCoursesModel>

    @GET("/v2/mobile/academies/")
    fun getAcademies(
        @Query("type") type: String,
        @Query("page") page_num: Int,
        @Query("per_page") per_page: Int
    ): Call<APIResponses.ResponseAcademiesModel>

    @GET("/v2/mobile/academies/")
    suspend fun getAcademiesList(
        @Query("type") type: String,
        @Query("page") page_num: Int,
        @Query("per_page") per_page: Int
    ): Response<APIResponses.ResponseAcademiesModel>

    @GET("/v2/academies/{academy_id}/mobile/courses/")
    fun getAcademyCourses(
        @Path("academy_id") academy_id: Long,
        @Query("page") page_num: Int,
        @Query("per_page") per_page: Int
    ): Call<APIResponses.ResponseCoursesModel>

    @GET("/v2/academies/{academy_id}/mobile/courses/{course_id}")
    fun getSingleCourse(
        @Path("academy_id") academy_id: Long,
        @Path("course_id") course_id: Long
    ): Call<APIResponses.ResponseCourseModel>

    /**
     * PUT without a request body: the chapter id travels as a query parameter beside the academy
     * and course path segments.
     */
    @PUT("/v2/academies/{academy_id}/mobile/courses/{course_id}/read")
    fun markChapterAsRead(
        @Path("academy_id") academy_id: Long,
        @Path("course_id") course_id: Long,
        @Query("chapter_id") chapter_id: Long
    ): Call<JSONObject>

    /**
     * Same path as getAcademyCourses plus a category_id filter; note category ids are Int while
     * academy ids are Long.
     */
    @GET("/v2/academies/{academy_id}/mobile/courses/")
    fun getAcademyCoursesByCategory(
        @Path("academy_id") academy_id: Long,
        @Query("category_id") category_id: Int,
        @Query("page") page_num: Int,
        @Query("per_page") per_page: Int
    ): Call<APIResponses.ResponseCoursesModel>

    /**
     * Without a leading slash, this path is appended to the base URL's own path instead of the
     * host root.
     */
    @GET("api/auth0_jwt/entitlement/product_access")
    suspend fun getProductsOwnedByUser(): Response<APIProductAccess>

    /**
     * The path "./" resolves to the base URL's directory, so the caller's raw body carries the
     * whole request; the Single runs the call when subscribed.
     */
    @POST("./")
    fun getAppVersions(@Body params: RequestBody): Single<Response<AppVersionsEntity>>

}
