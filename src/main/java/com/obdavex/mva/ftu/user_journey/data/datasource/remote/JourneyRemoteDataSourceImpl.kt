/*
 * Registers the device by posting a body built by NetworkUtils and treats a non-null
 * registerDevice in the parsed response as success.
 */
package com.obdavex.mva.ftu.user_journey.data.datasource.remote

import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.ftu.user_journey.data.api.JourneyAPI

class JourneyRemoteDataSourceImpl(
    private val journeyAPI: JourneyAPI,
) : JourneyRemoteDataSource {

    override suspend fun registerUserDevice(): Boolean {
        val params = NetworkUtils.createRequestBody(118, null)
        // A null data or registerDevice yields false; what happens on a failed response is up to
        // extractBody.
        return NetworkUtils.extractBody(journeyAPI.registerUserDevice(params)).data?.registerDevice != null
    }
}
