/*
 * Declares fetching the full spoken-language list from the remote API as response models.
 */
package com.obdavex.mva.profile.language_settings.data.datasource.remote

import com.obdavex.mva.profile.language_settings.data.api.LanguageResponse

interface LanguageSearchRemoteDataSource {
    suspend fun getAllLanguage(): List<LanguageResponse.LanguageModelResponse>
}
