/*
 * Models the parcelable language payload: an outer wrapper with optional data, which lists spoken
 * languages, each with nullable id, name and code.
 */
package com.obdavex.mva.profile.language_settings.data.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LanguageResponse {

    @Parcelize
    data class LanguageModelResponse(
        val id: Int?,
        val displayName: String?,
        val iso2Code: String?
    ) : Parcelable, LanguageResponse()

    @Parcelize
    data class LanguageDataResponse(
        val spokenLanguages: List<LanguageModelResponse>
    ) : Parcelable, LanguageResponse()

    /**
     * The outer response shape; data may be null, so check it before reading spokenLanguages.
     */
    @Parcelize
    data class LanguageData(
        val data: LanguageDataResponse?
    ) : Parcelable, LanguageResponse()
}
