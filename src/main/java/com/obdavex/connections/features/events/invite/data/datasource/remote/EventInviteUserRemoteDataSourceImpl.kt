/*
 * Runs the invite search query and flattens the response into a list of result fragments paired
 * with its page info.
 */
package com.obdavex.connections.features.events.invite.data.datasource.remote

import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.network.toOptionalInput
import com.obdavex.mva.database.entities.paginations.PageInfo
import event.SearchEventInvitesQuery
import fragment.SearchInvitesFragmentGQL

internal class EventInviteUserRemoteDataSourceImpl(
  val apollo: ApolloNetworkService
) : EventInviteUserRemoteDataSource {

  override suspend fun getUsersList(
    eventId: String,
    pageSize: Int,
    cursor: String?,
    keyword: String?
  ): Pair<List<SearchInvitesFragmentGQL>, PageInfo> {

    // The query takes pageSize, cursor, eventId, keyword in that order, unlike this method's
    // parameters, so positions must not be swapped.
    return apollo.query(
      SearchEventInvitesQuery(
        pageSize,
        cursor.toOptionalInput(),
        eventId,
        keyword.toOptionalInput()
      )
    ).handleResult()
        .let { data ->
          val nodes = data.searchInvites.edges!!.map {
            // Each edge and node is asserted non-null; a null one throws, which the paging source
            // turns into LoadResult.Error.
            it!!.node!!.fragments.searchInvitesFragmentGQL
          }
          val info = PageInfo(
            endCursor = data.searchInvites.pageInfo.fragments.pageInfoFragmentGQL.endCursor,
            hasNextPage = data.searchInvites.pageInfo.fragments.pageInfoFragmentGQL.hasNextPage
          )
          nodes to info
        }
  }
}
