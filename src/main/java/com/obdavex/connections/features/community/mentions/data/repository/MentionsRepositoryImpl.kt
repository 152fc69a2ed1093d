/*
 * Fetches users for mention suggestions from a remote source, ordered by name, keeps them with a
 * pagination page in a local source and exposes them as a flow of paginated list data.
 * loadMentions starts a search from the first page, and loadMoreMentions continues it with the
 * cursor and query already stored locally. observeMentions turns each local state emission into
 * user models and reads the stored page at that moment for the loading and has-more flags.
 */
package com.obdavex.connections.features.community.mentions.data.repository

import com.obdavex.connections.features.community.mentions.data.datasource.local.MentionsLocalDataSource
import com.obdavex.connections.features.community.mentions.data.datasource.remote.MentionsRemoteDataSource
import com.obdavex.connections.features.community.mentions.data.state.isFriend
import com.obdavex.connections.features.community.mentions.domain.UserMentionModel
import com.obdavex.connections.features.community.mentions.domain.UserModel
import com.obdavex.connections.features.members.db.fullName
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MentionsRepositoryImpl(
  private val remoteDataSource: MentionsRemoteDataSource,
  private val localDataSource: MentionsLocalDataSource
) : MentionsRepository {

  /**
   * A null cursor asks for the first page of results for the given query; a null edges list, edge
   * or node throws a NullPointerException.
   */
  override suspend fun loadMentions(searchQuery: String) {
    (
      remoteDataSource.loadUsersForMentions(
        next = null,
        search = searchQuery,
        order = MentionsRemoteDataSource.MembersOrder.NAME
      )
    ).handleResult().members.let {
      // The page is written before the users because observeMentions reads the page only when the
      // mentions flow emits. Writing it first keeps canLoadMore and isLoadingMore current for
      // that emission.
      localDataSource.savePage(
        PageEntity(
          type = PAGINATION_TYPE,
          endCursor = it.pageInfo.fragments.pageInfoFragmentGQL.endCursor,
          hasNextPage = it.pageInfo.fragments.pageInfoFragmentGQL.hasNextPage,
          isLoadingMore = false
        )
      )
      localDataSource.saveMentionUsers(
        mentionUsers = it.edges!!.map { edge -> edge!!.node!!.fragments.userFragmentGQL },
        searchQuery = searchQuery
      )
    }
  }

  override suspend fun loadMoreMentions() {
    // With no stored page the cursor is null, so the first page is fetched again.
    val page = localDataSource.getPage(PAGINATION_TYPE)
    // Takes the query from the current state, so the next page matches the search that filled the
    // list.
    val searchQuery = localDataSource.observeMentions().value.searchQuery
    (
      remoteDataSource.loadUsersForMentions(
        next = page?.endCursor,
        search = searchQuery,
        order = MentionsRemoteDataSource.MembersOrder.NAME
      )
    ).handleResult().members.let {
      // Overwrites the stored page, so the next call continues from this response's cursor.
      localDataSource.savePage(
        PageEntity(
          type = PAGINATION_TYPE,
          endCursor = it.pageInfo.fragments.pageInfoFragmentGQL.endCursor,
          hasNextPage = it.pageInfo.fragments.pageInfoFragmentGQL.hasNextPage,
          isLoadingMore = false
        )
      )
      localDataSource.saveMoreMentions(
        mentionsUsers = it.edges!!.map { edge -> edge!!.node!!.fragments.userFragmentGQL }
      )
    }
  }

  override fun observeMentions(): Flow<EpoxyPaginationData<UserModel>> {
    // The page is read inside map, so a page change alone emits nothing; it shows up with the next
    // mentions emission.
    return localDataSource.observeMentions().map { mentionsState ->
      val page = localDataSource.getPage(PAGINATION_TYPE)
      // Without a stored page both flags are false, so no further page is offered.
      EpoxyPaginationData(
        list = mentionsState.userMentions.map {
          UserModel(
            userMentionModel = UserMentionModel(
              id = it.id,
              name = it.fullName()
            ),
            avatar = it.avatar,
            isFriend = it.isFriend()
          )
        },
        isLoadingMore = page?.isLoadingMore ?: false,
        canLoadMore = page?.hasNextPage ?: false
      )
    }
  }

  override fun clearMentions() {
    localDataSource.clearCreatePostState()
  }

  companion object {
    // Key of the stored pagination page for mentions
    private const val PAGINATION_TYPE = "mentions_pagination"
  }
}
