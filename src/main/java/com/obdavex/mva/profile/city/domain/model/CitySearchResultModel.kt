/*
 * Holds one flat city search result: the id plus the names for the city, division and country.
 */
package com.obdavex.mva.profile.city.domain.model

data class CitySearchResultModel(
  val cityId: Long,
  val cityName: String?,
  val divisionName: String?,
  val country: String?
)
