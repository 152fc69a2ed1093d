package com.obdavex.mva.profile.getprofile.api

import okhttp3.RequestBody
import unnamed.t6h
import unnamed.uce
import unnamed.xm1

interface StreamChatAPI {
    /**
     * GetProfileRemoteDataSourceImpl builds the request body with buildQueryBody.
     */
    @uce("./")
    suspend fun fetchStreamChatToken(@xm1 body: RequestBody): t6h<StreamChatAPIResponse.StreamChatAPIDataResponse>
}
