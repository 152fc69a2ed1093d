/*
 * Parcelable location with id, name and address, whose lat and long may be null.
 */
package com.obdavex.mva.database.entities.cxn.entities.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventLocationEntity(
  val locationId: String,
  val locationName: String,
  val locationAddress: String,
  val lat: Double?,
  val long: Double?,
) : Parcelable
