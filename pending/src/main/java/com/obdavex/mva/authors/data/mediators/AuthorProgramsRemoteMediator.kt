/*
 * Pages one author's programs from the remote source into local storage, scoped by the request's
 * author, language, tab, type and sort. fetchRemoteKeys asks for itemCount items after a cursor,
 * getEntities turns the response edges into numbered entities, saveRemoteKeys gives every returned
 * node the page's prev and next keys, and replaceItems stores both. Key lookup and storage all use
 * a type built from the request's entity type name, so these methods must stay in step.
 */
package com.obdavex.mva.authors.data.mediators

import androidx.paging.ExperimentalPagingApi
import com.obdavex.mva.authors.data.datasource.local.AuthorsLocalDataSource
import com.obdavex.mva.authors.data.datasource.remote.AuthorsRemoteDataSource
import com.obdavex.mva.authors.data.mapper.toProgramEntity
import com.obdavex.mva.authors.data.model.ProgramRequest
import com.obdavex.mva.database.entities.author.AuthorProgramEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys.Type
import unnamed.PageInfoFragment
import unnamed.PagingRemoteMediator
import unnamed.Quest4

@OptIn(ExperimentalPagingApi::class)
class AuthorProgramsRemoteMediator(
  private val request: ProgramRequest,
  private val local: AuthorsLocalDataSource,
  private val remote: AuthorsRemoteDataSource
) : PagingRemoteMediator<AuthorProgramEntity, Quest4>() {


  override suspend fun fetchRemoteKeys(endCursor: String?, itemCount: Int): Quest4? {
    return remote.fetchContentPage(
      request.authorId,
      itemCount,
      request.lang,
      endCursor,
      request.sortCategory,
      request.sortOption
    )
  }

  override fun Quest4.remoteKeysOf(): PageInfoFragment? = pageInfo.fragment


  override fun AuthorProgramEntity.keyOf(): String = id


  /**
   * Counts the locally stored programs for this author, tab, type and sort; nothing is deleted
   * here.
   */
  override suspend fun prepareRefresh() =
    local.countPrograms(
      request.authorId,
      request.entityTab,
      request.entityType,
      request.entitySort
    )

  override suspend fun fetchKeys(key: String): RemoteKeys? =
    local.getRemoteKey(id = key, type = Type.AuthorsDetailsItem(request.entityType.name))

  override suspend fun Quest4.getEntities(totalCount: Int): List<AuthorProgramEntity> {
    // A dropped edge still uses up an index, so with totalCount 20 and a null second edge the
    // positions are 21, then 23.
    return edges.mapIndexedNotNull { index, edge ->
      // Positions continue after the items already loaded, starting at 1
      edge?.node?.fragment?.toProgramEntity(
        index + totalCount + 1,
        request.authorId,
        request.lang,
        request.entityTab,
        request.entityType,
        request.entitySort
      )
    }
  }

  override fun saveRemoteKeys(
    response: Quest4,
    prevKey: String?,
    nextKey: String?
  ): List<RemoteKeys> {
    val type = Type.AuthorsDetailsItem(request.entityType.name)
    // Null edges and fragments give no key, mirroring the entities that getEntities drops.
    return response.edges.mapNotNull {
      val item = it?.node?.fragment ?: return@mapNotNull null
      RemoteKeys(type, item.id, prevKey, nextKey)
    }
  }

  override suspend fun replaceItems(
    items: List<AuthorProgramEntity>,
    keys: List<RemoteKeys>,
    clearAll: Boolean
  ) {
    val remoteKeyType = Type.AuthorsDetailsItem(request.entityType.name)

    // Keys are written before programs, and clearAll goes to both so they are reset together.
    local.saveRemoteKeys(type = remoteKeyType, keys = keys, clearAll = clearAll)
    local.addPrograms(
      authorId = request.authorId,
      entityTab = request.entityTab,
      entityType = request.entityType,
      entitySort = request.entitySort,
      authors = items,
      clearAll = clearAll
    )
  }
}
