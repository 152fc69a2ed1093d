/*
 * Retrofit POST to multi_search: sends a TypesenseRequest as the JSON body and suspends until a
 * Response wrapping TypesenseResponse comes back.
 */
package com.obdavex.mva.search.data.api

import retrofit2.Response as ApiResponse
import retrofit2.http.Body as JsonBody
import retrofit2.http.POST as Post

interface TypesenseAPI {
    @Post("multi_search")
    suspend fun multiSearch(@JsonBody body: TypesenseRequest): ApiResponse<TypesenseResponse>
}
