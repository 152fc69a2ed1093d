/*
 * Fetches streaks with a GraphQL StreaksQuery through ApolloNetworkService, casts the handled
 * result to StreaksQueryData and maps it with toStreaksModel.
 */
package com.obdavex.mva.data.streaks.datasource

import com.obdavex.mva.data.network.ApolloNetworkService
import com.obdavex.mva.data.network.handleResult
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.data.streaks.toStreaksModel
import graphql.StreaksQuery
import graphql.StreaksQueryData

internal class StreaksRemoteDataSourceImpl(
    private val apolloNetworkService: ApolloNetworkService
    ): StreaksRemoteDataSource {

    override suspend fun getStreaks(): StreaksModel? {
        return try {
            val result = apolloNetworkService.query(StreaksQuery())
            val streaks = (result.handleResult() as StreaksQueryData).streaks.toStreaksModel()
            streaks

        } catch (e: Exception) {
            // Any Exception from the query, handleResult, the cast or the mapping yields null.
            null
        }
    }
}
