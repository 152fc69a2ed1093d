/*
 * Models a nested response in the same shape as AddDeviceResponse: data holds removeMvDevice with
 * the removed device's token, id and platform.
 */
package com.obdavex.mva.database.entities.profile.device

data class RemoveDeviceResponse(
  val `data`: Data
) {
  data class Data(
    val removeMvDevice: RemoveMvDevice
  ) {
    data class RemoveMvDevice(
      val deviceToken: String,
      val id: String,
      val platform: String
    )
  }
}
