package com.obdavex.mva.data.favourites.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * GraphQL calls for favourites that go through Retrofit; the body is built with
 * DataGraphQuery.createRequest.
 */
interface FavouritesAPI {
    @POST("./")
    suspend fun deleteFavourites(
        @Body params: RequestBody
    ): Response<FavouriteDeleteAPIModel.FavouriteDeleteModel>
}
