/*
 * Fetches every country with one GraphQL query: it runs the query on the client, passes the call
 * through throwIfFailure and returns the response's countries field after a null check.
 */
package com.obdavex.mva.quests.stories.country.data.datasource.remote

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import unnamed.GetCountriesQuery
import unnamed.GraphqlApiClient
import unnamed.throwIfFailure

class CountryRemoteDataSourceImpl(private val apolloNetworkService: GraphqlApiClient) :
    CountryRemoteDataSource {

    override suspend fun getAllCountries(): GetCountriesQuery.Countries? {
        val query = GetCountriesQuery()
        val apolloCall = apolloNetworkService.executeQuery(query)
        val apolloResponse = apolloCall.throwIfFailure()
        return apolloResponse.countries.throwExceptionIfNull()
    }
}
