/*
 * Sealed family of Parcelable response types nested as wrapper, payload and entry, so each level
 * can be written to a Parcel.
 */
package com.obdavex.mva.profile.languagesettings.data.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LanguageResponse {

  @Parcelize
  data class LanguageData(val data: LanguageDataResponse?) : LanguageResponse(), Parcelable

  @Parcelize
  data class LanguageDataResponse(
    val spokenLanguages: List<LanguageModelResponse>
  ) : LanguageResponse(), Parcelable

  /**
   * Every field is nullable, so an entry may lack its id, name or code.
   */
  @Parcelize
  data class LanguageModelResponse(
    val id: Int?,
    val displayName: String?,
    val iso2Code: String?,
  ) : LanguageResponse(), Parcelable
}
