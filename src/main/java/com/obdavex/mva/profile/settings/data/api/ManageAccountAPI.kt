/*
 * Declares suspending Retrofit calls on one record path: a filtered and sorted list, two POST
 * creates with different bodies, and a PATCH of one record by id.
 */
package com.obdavex.mva.profile.settings.data.api

import com.obdavex.mva.profile.settings.domain.model.DeleteAccountModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ManageAccountAPI {

  /**
   * When formula is null, Retrofit leaves that query parameter out.
   */
  @GET("appI8LmFDycOvCwRh/App")
  suspend fun listGdprRecords(
    @Query("filterByFormula") formula: String?,
    @Query("sort[0][field]") sortField: String,
    @Query("sort[0][direction]") sortDirection: String
  ): Response<GDPRAPIModel>

  @POST("appI8LmFDycOvCwRh/App")
  suspend fun createDeleteAccountRequest(@Body body: DeleteAccountRequestModel): Response<DeleteAccountModel>

  @POST("appI8LmFDycOvCwRh/App")
  suspend fun createGdprRecord(@Body body: GDPRAPIModel): Response<GDPRAPIModel>

  /**
   * The body carries only Status, and the response is the single updated record.
   */
  @PATCH("appI8LmFDycOvCwRh/App/{id}")
  suspend fun updateGdprRecord(
    @Path("id") requestId: String,
    @Body body: GDPRAPIModel.UpdateRecord
  ): Response<GDPRAPIModel.GDPRAPIRecord>
}
