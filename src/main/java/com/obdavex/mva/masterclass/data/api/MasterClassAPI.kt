/*
 * Retrofit calls for master class consumption and webinar data; both POST to the same relative
 * path, so only the request body tells them apart.
 */
package com.obdavex.mva.masterclass.data.api

import com.obdavex.mva.database.entities.webinar.WebinarDataModel as MasterClassAPIDO
import com.obdavex.mva.database.entities.masterclass.MasterClassConsumptionDO
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MasterClassAPI {
    @POST("./")
    suspend fun getMasterClassConsumption(@Body params: RequestBody): Response<MasterClassConsumptionDO.MasterClassConsumptionModel>

    @POST("./")
    suspend fun getWebinar(@Body params: RequestBody): Response<MasterClassAPIDO.WebinarModel>
}
