/*
 * Contract for fetching the stream chat auth token, where null means no token was obtained.
 */
package com.obdavex.mva.profile.getprofile.data.datasource.remote

interface GetProfileRemoteDataSource {
    suspend fun getStreamChatAuthToken(): String?
}
