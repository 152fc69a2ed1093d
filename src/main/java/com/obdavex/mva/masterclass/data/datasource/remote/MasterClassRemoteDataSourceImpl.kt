/*
 * Fetches a master class and its consumption quest from the remote API, turning each response into
 * a mapped model or quest, or into an exception the caller must handle.
 */
package com.obdavex.mva.masterclass.data.datasource.remote

import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.masterclass.data.api.MasterClassAPI
import com.obdavex.mva.masterclass.domain.model.MasterClassModel
import com.obdavex.mva.masterclass.domain.mapper.apiToModelMap
import retrofit2.HttpException
import com.obdavex.mva.common.extensions.createQuestRequest
import com.obdavex.mva.common.extensions.isValidResponse

class MasterClassRemoteDataSourceImpl(private val masterClassAPI: MasterClassAPI) :
    MasterClassRemoteDataSource {

    override suspend fun getMasterClass(id: Int): MasterClassModel {
        val request = createQuestRequest(13, id)
        val response = masterClassAPI.getWebinar(request)
        if (response.isValidResponse()) {
            // A valid response that lacks body, data or webinar still fails, with a plain
            // Exception instead of an HttpException.
            return response?.body()?.data?.webinar?.let { it.apiToModelMap() }
                ?: throw Exception()
        } else {
            // A missing response has no HTTP details to report
            throw response?.let { HttpException(it) } ?: Exception()
        }
    }

    override suspend fun getMasterClassConsumptionData(id: Int): Quest {
        val request = createQuestRequest(12, id)
        val response = masterClassAPI.getMasterClassConsumption(request)
        if (response.isValidResponse()) {
            val data = response?.body()?.data?.quest
            return data ?: throw Exception()
        } else {
            // Unlike getMasterClass, an invalid response here gives a plain Exception that carries
            // no HTTP details.
            throw Exception()
        }
    }
}
