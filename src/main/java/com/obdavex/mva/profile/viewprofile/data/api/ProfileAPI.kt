package com.obdavex.mva.profile.viewprofile.data.api

import com.obdavex.mva.database.entities.profile.device.AddDeviceResponse
import com.obdavex.mva.database.entities.profile.device.RemoveDeviceResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Both calls post to the same relative path ("./"), so which mutation runs depends only on the
 * request body.
 */
interface ProfileAPI {

  /**
   * Sends the request to remove the device token.
   * @param params Request body containing the mutation for removing the device token.
   * @return the response wrapping [RemoveDeviceResponse].
   */
  @POST("./")
  suspend fun removeDevice(
    @Body params: RequestBody
  ): Response<RemoveDeviceResponse>

  /**
   * Sends the request to add the device token.
   * @param params Request body containing the mutation for adding the device token.
   * @return the response wrapping [AddDeviceResponse].
   */
  @POST("./")
  suspend fun addDevice(
    @Body params: RequestBody
  ): Response<AddDeviceResponse>
}
