/*
 * Pages the author list, filtered by sort, category ids and content types, from the remote source
 * into local storage. fetchRemoteKeys requests a page after a cursor, getEntities maps it to
 * entities and stores its result metadata, saveRemoteKeys gives each node the page's prev and next
 * keys, and replaceItems writes keys and authors. All remote keys here share Type.Authors, so
 * fetchKeys finds the keys that saveRemoteKeys built.
 */
package com.obdavex.mva.authors.data.mediators

import androidx.paging.ExperimentalPagingApi
import com.obdavex.mva.authors.data.datasource.local.AuthorsLocalDataSource
import com.obdavex.mva.authors.data.datasource.remote.AuthorsRemoteDataSource
import com.obdavex.mva.authors.data.mapper.toAuthorsResult
import com.obdavex.mva.authors.data.mapper.toFilterSort
import com.obdavex.mva.authors.data.model.AuthorRequest
import com.obdavex.mva.database.entities.author.AuthorEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys.Type
import unnamed.Authors
import unnamed.PageInfoFragment
import unnamed.PagingRemoteMediator

@OptIn(ExperimentalPagingApi::class)
class AuthorsRemoteMediator(
  private val request: AuthorRequest,
  private val local: AuthorsLocalDataSource,
  private val remote: AuthorsRemoteDataSource
) : PagingRemoteMediator<AuthorEntity, Authors>() {

  override suspend fun fetchRemoteKeys(endCursor: String?, itemCount: Int): Authors? {
    return remote.fetchAuthors(
      itemCount,
      endCursor,
      request.sortBy,
      request.categoryIds,
      request.contentTypes
    )
  }

  override fun AuthorEntity.keyOf(): String {
    return id.toString()
  }

  /**
   * Refresh preparation clears the local source's data rather than counting rows as the programs
   * mediator does.
   */
  override suspend fun prepareRefresh() = local.clearAll()

  override fun saveRemoteKeys(
    response: Authors,
    prevKey: String?,
    nextKey: String?
  ): List<RemoteKeys> {
    // A null edge list yields no keys, and null edges or nodes are skipped.
    return response.edges?.mapNotNull {
      val node = it?.node ?: return@mapNotNull null
      RemoteKeys(
        type = Type.Authors,
        id = node.authorFragment.id,
        prevKey = prevKey,
        nextKey = nextKey
      )
    } ?: emptyList()
  }


  override fun Authors.remoteKeysOf(): PageInfoFragment? = pageInfo.fragment

  override suspend fun Authors.getEntities(totalCount: Int): List<AuthorEntity> {
    val sort = request.sortBy.toFilterSort()
    // totalCount is passed as the starting count so new authors follow those already loaded.
    val (metadata, list) =
      toAuthorsResult(
        startCount = totalCount,
        sortBy = sort,
        contentTypes = request.contentTypeNames,
        categoryIds = request.copyCategoryIds
      )
    // Metadata is stored during mapping, in a separate write that lands before replaceItems writes
    // authors and keys.
    local.addResultsMetadata(metadata)
    return list
  }

  override suspend fun fetchKeys(key: String): RemoteKeys? =
    local.getRemoteKey(id = key, type = Type.Authors)

  override suspend fun replaceItems(
    items: List<AuthorEntity>,
    keys: List<RemoteKeys>,
    clearAll: Boolean
  ) {
    val remoteKeyType = Type.Authors

    local.saveRemoteKeys(type = remoteKeyType, keys = keys, clearAll = clearAll)
    // The sort is converted the same way as in getEntities, so authors are stored under the sort
    // their metadata used.
    val sort = request.sortBy.toFilterSort()
    local.addAuthors(
      sortBy = sort,
      contentTypes = request.contentTypeNames,
      categoryIds = request.copyCategoryIds,
      authors = items,
      clearAll = clearAll
    )
  }
}
