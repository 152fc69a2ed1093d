/*
 * Fetches country and global location quests over GraphQL through the Apollo network service. Each
 * method builds a query from the quest id and an optional paging cursor, runs it, unwraps the
 * response with handleResult, and throws through throwExceptionIfNull when the requested field is
 * null.
 */
package com.obdavex.mva.quests.location.data.datasource.remote

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.data.network.ApolloNetworkService
import com.obdavex.mva.data.network.handleResult
import com.obdavex.mva.data.network.toOptionalInput
import graphql.CountryQuestsQuery
import graphql.GlobalQuestsQuery
import inputs.IdInputs

class LocationQuestsRemoteDataSourceImpl(private val apolloNetworkService: ApolloNetworkService) :
  LocationQuestsRemoteDataSource {

  override suspend fun getCountryQuests(
    id: Int,
    version: Long,
    cursor: String?
  ): Any {
    // The Long version is turned into a string before wrapping, so the query receives it as text.
    val query = CountryQuestsQuery(
      IdInputs.fromInt(id),
      cursor.toOptionalInput(),
      version.toString().toOptionalInput()
    )
    return apolloNetworkService.query(query).handleResult().countryQuests
      .throwExceptionIfNull()
  }

  override suspend fun getGlobalQuests(id: Int, cursor: String?): Any {
    val query = GlobalQuestsQuery(
      IdInputs.fromInt(id),
      cursor.toOptionalInput()
    )
    return apolloNetworkService.query(query).handleResult().globalQuests
      .throwExceptionIfNull()
  }
}
