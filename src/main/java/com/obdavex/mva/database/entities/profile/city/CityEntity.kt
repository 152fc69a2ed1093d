/*
 * Defines one City table row keyed by cityId, with three text columns searched by CityDao.
 */
package com.obdavex.mva.database.entities.profile.city

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "City")
data class CityEntity(
  @PrimaryKey val cityId: Long,
  val cityName: String,
  val divisionName: String,
  val country: String
)
