/*
 * Pages meditations for one modality from a cursor-based remote source into the local store by
 * overriding the hooks of PagingRemoteMediator. fetchRemoteKeys requests a page after a cursor,
 * and remoteKeysOf takes its page info. fetchPage turns the page's edges into entities, and
 * scacheRemoteKeys builds one key row per item. replaceItems writes the keys and the entities, and
 * prepareRefresh and fetchKeys read them back. Every call builds its filters from the same
 * ModalityRequest, so language, modality, sort and duration match between stored and queried rows.
 */
package com.obdavex.mva.meditation.tabs.modalities.data

import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.entities.ModalityMeditationEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.meditation.common.data.datasource.local.MeditationsLocalDataSource
import com.obdavex.mva.meditation.common.data.datasource.remote.MeditationsRemoteDataSource
import com.obdavex.mva.meditation.tabs.modalities.data.mapper.toFilterDuration
import com.obdavex.mva.meditation.tabs.modalities.data.mapper.toFilterSort
import com.obdavex.mva.meditation.tabs.modalities.data.model.ModalityRequest
import unnamed.ModalityMeditations
import unnamed.PagingRemoteMediator

class ModalityMeditationsRemoteMediator(
  private val request: ModalityRequest,
  private val local: MeditationsLocalDataSource,
  private val remote: MeditationsRemoteDataSource,
) : PagingRemoteMediator<ModalityMeditationEntity, ModalityMeditations>() {

  /**
   * Forwards the page size and cursor with the request's language, sort, practice and duration
   * unchanged.
   */
  override suspend fun fetchRemoteKeys(after: String?, pageSize: Int) =
    remote.sumbitRatedMeditation(
      pageSize = pageSize,
      language = request.lang,
      after = after,
      filter = request.fSort,
      disciplines = request.practice,
      filterDur = request.fDuration
    )

  override fun remoteKeysOf(response: ModalityMeditations) =
    response.pageInfo.fragmentPageInfo

  override fun keyOf(item: ModalityMeditationEntity): String = item.id.toString()

  override suspend fun fetchPage(
    response: ModalityMeditations,
    startOffset: Int
  ): List<ModalityMeditationEntity> {
    // Null edges or nodes are dropped, but offset uses the index in the raw list, so a skipped
    // edge leaves a gap: with startOffset 20 and edges [a, null, c], the offsets are 21 and 23. A
    // null edges list gives an empty page.
    return response.edges?.mapIndexedNotNull { index, edge ->
      edge?.node?.let { item ->
        ModalityMeditationEntity(
          id = item.id.toLong(),
          offset = startOffset + (index + 1),
          lang = request.lang,
          title = item.title,
          rating = item.averageRating?.toFloat(),
          author = Author(item.author.id.toInt(), item.author.name),
          subType = item.onResource?.subtype ?: item.onResourcePreview?.subtype,
          typeName = item.typename,
          coverUrl = item.coverAsset?.url,
          modality = request.modality,
          filterSort = request.fSort.toFilterSort(),
          totalDuration = item.totalDuration,
          filterDuration = request.fDuration.toFilterDuration()
        )
      }
    }.orEmpty()
  }

  /**
   * Uses the same language, modality, sort and duration that replaceItems writes with, so it reads
   * back the rows this mediator stores.
   */
  override suspend fun prepareRefresh() = local.searchMeditations(
    language = request.lang,
    modality = request.modality,
    filterSort = request.fSort.toFilterSort(),
    filterDuration = request.fDuration.toFilterDuration()
  )

  override suspend fun replaceItems(
    objectsToStore: List<ModalityMeditationEntity>,
    remoteKeys: List<RemoteKeys>,
    isRefresh: Boolean
  ) {
    // The key type is built from the modality name, as in fetchKeys and scacheRemoteKeys, so
    // stored keys can be found again under the same type.
    local.insertRemoteKeys(
      RemoteKeys.Type.ModalityMeditations(request.modality.name),
      remoteKeys,
      isRefresh
    )
    local.filterMeditations(
      language = request.lang,
      modality = request.modality,
      filterSort = request.fSort.toFilterSort(),
      filterDuration = request.fDuration.toFilterDuration(),
      meditations = objectsToStore,
      isRefresh = isRefresh
    )
  }

  /**
   * id is the string from keyOf, looked up under this modality's key type.
   */
  override suspend fun fetchKeys(id: String): RemoteKeys? = local.getRemoteKeys(
    type = RemoteKeys.Type.ModalityMeditations(request.modality.name),
    id = id
  )

  override fun scacheRemoteKeys(
    response: ModalityMeditations,
    prevKey: String?,
    nextKey: String?
  ): List<RemoteKeys> {
    val type = RemoteKeys.Type.ModalityMeditations(request.modality.name)
    // Every item on the page gets the same prevKey and nextKey. Null edges and nodes get no row,
    // and a null edges list gives an empty list.
    return response.edges?.mapNotNull { edge ->
      edge?.node
        ?.let { item ->
          RemoteKeys(
            type = type,
            id = item.id,
            prevKey = prevKey,
            nextKey = nextKey
          )
        }
    }.orEmpty()
  }
}
