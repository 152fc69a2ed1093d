/*
 * Fetches languages through LanguageAPI and unwraps the response body down to its spokenLanguages
 * list.
 */
package com.obdavex.mva.profile.language_settings.data.datasource.remote

import com.obdavex.mva.common.extensions.createRequest
import com.obdavex.mva.common.extensions.getBodyOrThrowException
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.profile.language_settings.data.api.LanguageAPI
import com.obdavex.mva.profile.language_settings.data.api.LanguageResponse

class LanguageSearchRemoteDataSourceImpl(
    private val languageAPI: LanguageAPI
) : LanguageSearchRemoteDataSource {

    /**
     * A null at any step of the safe-call chain (no response, no data, no spokenLanguages) reaches
     * throwExceptionIfNull as a single null.
     */
    override suspend fun getAllLanguage(): List<LanguageResponse.LanguageModelResponse> =
        throwExceptionIfNull(
            languageAPI.getAllLanguage(params = createRequest(123, null))?.getBodyOrThrowException()?.data?.spokenLanguages
        )
}
