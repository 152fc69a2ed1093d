/*
 * Fetches job titles through a GraphQL client. It builds a query from a fixed limit and the search
 * text, asserts the response data, and then passes the jobTitles field through
 * throwExceptionIfNull before returning it.
 */
package com.obdavex.mva.profile.profession.data.datasource.remote

import com.obdavex.mva.core.extensions.throwExceptionIfNull

import unnamed.GraphQlClient
import unnamed.JobTitlesData
import unnamed.JobTitlesQuery
import unnamed.JobTitlesResponse
import unnamed.dataAssert
import unnamed.mutateData
import unnamed.toOptional

class ProfessionRemoteDataSourceImpl(private val apolloNetworkService: GraphQlClient) :
    ProfessionRemoteDataSource {
    override suspend fun getProfessions(query: String): JobTitlesResponse {
        // Sent as the limit argument on every request, whatever the query.
        val limit = 1000
        // An empty query is still sent as a present (empty) search value.
        val response = apolloNetworkService.mutateData<JobTitlesData>(
            JobTitlesQuery(
                limit.toOptional(),
                (if (query.isEmpty()) "" else query).toOptional(),
            ),
        ).dataAssert()
        return throwExceptionIfNull(response.data.jobTitles)
    }
}
