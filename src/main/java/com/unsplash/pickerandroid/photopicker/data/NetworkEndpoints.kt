/*
 * Retrofit interface for the photo API. It lists photos of one fixed collection, searches by text,
 * and calls a download-tracking address given as an absolute @Url that replaces the base URL. The
 * list and search calls return RxJava Observables that wrap the whole Retrofit Response, so
 * callers check status codes themselves.
 */
package com.unsplash.pickerandroid.photopicker.data

import retrofit2.Response as ApiResult
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface NetworkEndpoints {

    @GET("collections/317099/photos")
    fun loadPhotos(
        @Query("client_id") clientId: String,
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int
    ): Observable<ApiResult<List<UnsplashPhoto>>>

    @GET("search/photos")
    fun searchPhotos(
        @Query("client_id") clientId: String,
        @Query("query") criteria: String,
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int
    ): Observable<ApiResult<Any>>

    @GET
    fun trackDownload(@Url url: String): Completable
}
