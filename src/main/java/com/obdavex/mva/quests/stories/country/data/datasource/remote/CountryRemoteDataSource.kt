/*
 * Contract for fetching the full country list from a remote GraphQL query.
 */
package com.obdavex.mva.quests.stories.country.data.datasource.remote

import unnamed.GetCountriesQuery

interface CountryRemoteDataSource {

    suspend fun getAllCountries(): GetCountriesQuery.Countries?
}
