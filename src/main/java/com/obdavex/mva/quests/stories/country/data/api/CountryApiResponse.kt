/*
 * Parcelable models for the countries response: CountriesDataResponse wraps a data object, whose
 * countries list holds entries with nullable id, name and ISO3 code, all under one sealed base.
 */
package com.obdavex.mva.quests.stories.country.data.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CountryApiResponse {


  @Parcelize
  data class CountriesDataResponse(
    val data: CountriesListResponse,
  ) : CountryApiResponse(), Parcelable

  @Parcelize
  data class CountriesListResponse(
    val countries: List<CountryModelResponse>,
  ) : CountryApiResponse(), Parcelable

  @Parcelize
  data class CountryModelResponse(
    val id: Int?,
    val name: String?,
    val iso3Code: String?,
  ) : CountryApiResponse(), Parcelable

}
