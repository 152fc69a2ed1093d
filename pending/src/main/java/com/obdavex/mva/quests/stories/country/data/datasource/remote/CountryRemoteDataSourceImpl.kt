package com.obdavex.mva.quests.stories.country.data.datasource.remote

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.quests.stories.country.data.model.Country
import unnamed.GetCountriesQuery
import unnamed.GraphQlClient
import unnamed.ResponseUtils

class CountryRemoteDataSourceImpl(private val apolloNetworkService: GraphQlClient) :
    CountryRemoteDataSource {

    override suspend fun getAllCountries(): List<Country>? {
        val query = GetCountriesQuery()
        val apolloCall = apolloNetworkService.executeQuery(query)
        // The response goes through the failure check before its countries field is read.
        val apolloResponse = ResponseUtils.throwIfFailure(apolloCall)
        return apolloResponse.countries.throwExceptionIfNull()
    }
}
