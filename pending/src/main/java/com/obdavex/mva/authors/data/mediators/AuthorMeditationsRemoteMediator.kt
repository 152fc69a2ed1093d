/*
 * Supplies the PagingRemoteMediator hooks for an author's meditations. fetchRemoteKeys loads a
 * page, fetchPage and buildRemoteKeys turn its nodes into rows and keys, and replaceItems writes
 * both to the local source. Every lookup and write uses the fixed MEDITATIONS key type and tab,
 * and the request's author id is used as the author hash.
 */
package com.obdavex.mva.authors.data.mediators

import com.obdavex.mva.authors.data.datasource.local.AuthorsLocalDataSource
import com.obdavex.mva.authors.data.datasource.remote.AuthorsRemoteDataSource
import com.obdavex.mva.authors.data.mapper.toMeditationEntity
import com.obdavex.mva.authors.data.model.MeditationRequest
import com.obdavex.mva.database.entities.author.AuthorContentEntityTab
import com.obdavex.mva.database.entities.author.AuthorMeditationEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import unnamed.AuthorsMeditationList
import unnamed.NetworkResult
import unnamed.PageInfoFragment
import unnamed.PagingRemoteMediator

class AuthorMeditationsRemoteMediator(
  private val req: MeditationRequest,
  private val local: AuthorsLocalDataSource,
  private val remote: AuthorsRemoteDataSource,
) : PagingRemoteMediator<AuthorsMeditationList, AuthorMeditationEntity>() {
  /**
   * The sort argument from the base class is sent as sortBy, while the request's sortBy is sent as
   * the sort option.
   */
  override suspend fun fetchRemoteKeys(
    sort: String?,
    page: Int
  ): NetworkResult<AuthorsMeditationList> =
    remote.fetchMeditations(
      authorId = req.authorId,
      page = page,
      lang = req.lang,
      sortBy = sort,
      sort = req.sortBy
    )

  override fun keyOf(item: AuthorMeditationEntity): String? = item.id.toString()

  override suspend fun fetchKeys(hash: String?): RemoteKeys? =
    local.getRemoteKey(
      type = RemoteKeys.Type.AuthorsDetailsItem("MEDITATIONS"),
      hash = hash
    )

  override suspend fun replaceItems(
    entities: List<AuthorMeditationEntity>,
    keys: List<RemoteKeys>,
    isRefreshing: Boolean
  ) {
    // Keys are saved before rows, and both writes use the same isRefreshing flag.
    local.saveRemoteKeys(
      type = RemoteKeys.Type.AuthorsDetailsItem("MEDITATIONS"),
      keys = keys,
      isRefreshing = isRefreshing
    )
    local.addMeditations(
      authorHash = req.authorId,
      contentType = AuthorContentEntityTab.MEDITATIONS,
      sort = req.entitySort,
      entities = entities,
      isRefreshing = isRefreshing
    )
  }

  /**
   * Returns how many meditations are already cached for this author, tab and sort.
   */
  override suspend fun prepareRefresh(): Int =
    local.countMeditations(
      authorHash = req.authorId,
      contentType = AuthorContentEntityTab.MEDITATIONS,
      sort = req.entitySort
    )

  override suspend fun fetchPage(
    response: AuthorsMeditationList,
    currentPage: Int
  ): List<AuthorMeditationEntity> {
    // Positions continue from currentPage: with currentPage 10, the first node gets 11. A null
    // node or fragment is dropped but still uses up an index.
    return response.nodes.mapIndexedNotNull { idx, node ->
      node?.meditationNodeFeed?.authorMeditationFragment
        ?.toMeditationEntity(
          position = currentPage + 1 + idx,
          authorHash = req.authorId,
          contentType = AuthorContentEntityTab.MEDITATIONS,
          sort = req.entitySort
        )
    }
  }

  override fun remoteKeysOf(response: AuthorsMeditationList): PageInfoFragment? {
    return response.pageInfo.pageInfoFragment
  }

  override fun buildRemoteKeys(
    response: AuthorsMeditationList,
    prevKey: String?,
    nextKey: String?
  ): List<RemoteKeys> {
    val type = RemoteKeys.Type.AuthorsDetailsItem("MEDITATIONS")
    // Every non-null node gets a key, identified by its meditation id, that holds the prevKey and
    // nextKey shared by the whole page.
    return response.nodes.mapNotNull { node ->
      node?.let { RemoteKeys(type, it.meditationNodeFeed.authorMeditationFragment.id, prevKey, nextKey) }
    }
  }
}
