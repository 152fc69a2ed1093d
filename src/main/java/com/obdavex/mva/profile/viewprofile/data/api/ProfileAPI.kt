package com.obdavex.mva.profile.viewprofile.data.api

import com.obdavex.mva.database.entities.profile.device.AddDeviceResponse
import com.obdavex.mva.database.entities.profile.device.RemoveDeviceResponse
import okhttp3.RequestBody
import unnamed.t6h
import unnamed.uce
import unnamed.xm1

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
  @uce("./")
  suspend fun removeDevice(
    @xm1 params: RequestBody
  ): t6h<RemoveDeviceResponse>

  /**
   * Sends the request to add the device token.
   * @param params Request body containing the mutation for adding the device token.
   * @return the response wrapping [AddDeviceResponse].
   */
  @uce("./")
  suspend fun addDevice(
    @xm1 params: RequestBody
  ): t6h<AddDeviceResponse>
}
