/*
 * Fetches spoken languages through the GraphQL client in one request and returns the languages
 * list it carries, raising an error instead of returning null.
 */
package com.obdavex.mva.profile.languagesettings.data.datasource.remote

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import unnamed.GraphqlApiClient
import unnamed.LanguageKind
import unnamed.LanguageListResponse
import unnamed.LanguageRequest
import unnamed.LanguageResponse
import unnamed.throwIfFailure
import unnamed.toOptional

class LanguageSearchRemoteDataSourceImpl(
    private val apolloNetworkService: GraphqlApiClient
) : LanguageSearchRemoteDataSource {

  override suspend fun getAllLanguage(): LanguageListResponse {

    // The request asks for at most 1000 entries, and only of the SPOKEN kind.
    val data = apolloNetworkService.executeMutation(
        LanguageRequest(
            limit = 1000.toOptional(),
            languageKind = listOf(LanguageKind.SPOKEN)
        )
    ).throwIfFailure<LanguageResponse>().languages

    return data.throwExceptionIfNull()
  }

}
