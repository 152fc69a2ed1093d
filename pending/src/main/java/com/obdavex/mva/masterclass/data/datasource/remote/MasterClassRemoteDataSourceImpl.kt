package com.obdavex.mva.masterclass.data.datasource.remote

import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.masterclass.data.api.MasterClassAPI
import com.obdavex.mva.masterclass.domain.model.MasterClassModel
import mapper.WebinarMapper
import retrofit2.HttpException
import utils.RequestUtils

class MasterClassRemoteDataSourceImpl(private val masterClassAPI: MasterClassAPI) :
    MasterClassRemoteDataSource {

    override suspend fun getMasterClass(id: Int): MasterClassModel {
        val request = RequestUtils.createRequestBody(id, 13)
        val response = masterClassAPI.getWebinar(request)
        if (RequestUtils.isSuccessful(response)) {
            // A successful response without a webinar is still treated as a failure.
            return response?.body()?.data?.webinar?.let { WebinarMapper.toMasterClassModel(it) }
                ?: throw Exception()
        } else {
            // A missing response has no HTTP details to report
            throw response?.let { HttpException(it) } ?: Exception()
        }
    }

    override suspend fun getMasterClassConsumptionData(id: Int): Quest {
        val request = RequestUtils.createRequestBody(id, 12)
        val response = masterClassAPI.getMasterClassConsumption(request)
        if (RequestUtils.isSuccessful(response)) {
            // A successful response without a quest is treated as a failure.
            val data = response?.body()?.data?.quest
            return data ?: throw Exception()
        } else {
            // Unlike getMasterClass, a failed response here is not wrapped in HttpException.
            throw Exception()
        }
    }
}
