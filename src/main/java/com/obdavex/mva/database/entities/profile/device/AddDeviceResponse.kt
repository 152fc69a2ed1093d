/*
 * Models a nested response: data holds addMvDevice with the added device's token, id and platform.
 */
package com.obdavex.mva.database.entities.profile.device

data class AddDeviceResponse(
  val `data`: Data
) {
  data class Data(
    val addMvDevice: AddMvDevice
  ) {
    data class AddMvDevice(
      val deviceToken: String,
      val id: String,
      val platform: String
    )
  }
}
