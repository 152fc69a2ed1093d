package com.obdavex.mva.search.data.api

import unnamed.ApiResponse
import unnamed.JsonBody
import unnamed.Post

interface TypesenseAPI {
    /**
     * Typesense's multi_search runs every search in the body in one POST.
     */
    @Post("multi_search")
    suspend fun multiSearch(@JsonBody body: TypesenseRequest): ApiResponse<TypesenseResponse>
}
