/*
 * Implements the remote city lookup by running GetCitiesQuery for the keyword on the GraphQL
 * client.
 */
package com.obdavex.mva.profile.city.data.datasource.remote

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import unnamed.EdgesData
import unnamed.GetCitiesQuery
import unnamed.GraphqlApiClient
import unnamed.of
import unnamed.throwIfFailure

internal class CityRemoteDataSourceImpl (private val apolloNetworkService: GraphqlApiClient) : CityRemoteDataSource {

    /**
     * The response passes through throwIfFailure before its cities field is read and handed to
     * throwExceptionIfNull as the result.
     */
    override suspend fun getCities(keyword: String): EdgesData =
        throwExceptionIfNull(
            throwIfFailure(
                apolloNetworkService.executeQuery(GetCitiesQuery(of(keyword)))
            ).cities
        )

}
