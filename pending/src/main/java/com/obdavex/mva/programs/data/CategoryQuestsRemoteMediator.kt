/*
 * Loads quests for one category and language page by page. Pages come from
 * DiscoverRemoteDataSource and become CategoryQuestEntity rows plus RemoteKeys, which are written
 * through DiscoverLocalDataSource. The mediator's lang and categoryId are applied to every request
 * and every mapped entity. All keys are stored and looked up under RemoteKeys.Type.CategoryQuests.
 */
package com.obdavex.mva.programs.data

import com.obdavex.mva.database.entities.quest.CategoryQuestEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.programs.data.datasource.local.DiscoverLocalDataSource
import com.obdavex.mva.programs.data.datasource.remote.DiscoverRemoteDataSource
import com.obdavex.mva.programs.data.mapper.toCategoryQuestEntities
import unnamed.PagingRemoteMediator
import unnamed.QuestPage

class CategoryQuestsRemoteMediator(
  private val lang: String,
  private val categoryId: Long,
  private val local: DiscoverLocalDataSource,
  private val remote: DiscoverRemoteDataSource,
) : PagingRemoteMediator<CategoryQuestEntity, QuestPage>() {

  /**
   * The stored key record is looked up by the cursor, within the CategoryQuests key type only.
   */
  override suspend fun fetchKeys(afterCursor: String): RemoteKeys? =
    local.findRemoteKeys(RemoteKeys.Type.CategoryQuests, afterCursor)

  override suspend fun fetchRemoteKeys(afterCursor: String, pageSize: Int) =
    remote.fetchCategoryQuests(lang, categoryId, pageSize, afterCursor)

  override suspend fun prepareRefresh() {
    local.insertQuestsForCategory(lang, categoryId, true)
  }

  override fun CategoryQuestEntity.keyOf(): String = this.id

  override fun QuestPage.pageInfo() = this.pageInfo.pageInfoFragment

  /**
   * Builds one RemoteKeys per non-null edge, keyed by that node's id. Every key from one page
   * carries the same prevKey and nextKey, so a page of three edges yields three keys with
   * identical neighbours.
   */
  override fun saveRemoteKeys(
    page: QuestPage,
    prevKey: String?,
    nextKey: String?,
  ) = page.edges.filterNotNull()
    .map { edge ->
      edge.let {
        RemoteKeys(
          RemoteKeys.Type.CategoryQuests,
          it.node.id,
          prevKey,
          nextKey,
        )
      }
    }

  /**
   * Each entity is tagged with this mediator's lang and categoryId, and pageSize is handed to the
   * mapper as well.
   */
  override suspend fun fetchPage(
    page: QuestPage,
    pageSize: Int,
  ): List<CategoryQuestEntity> =
    page.edges.toCategoryQuestEntities(lang, categoryId, true, pageSize)

  /**
   * Keys are replaced before the entities are inserted, and the same refresh flag drives both
   * writes.
   */
  override suspend fun replaceItems(
    newPosts: List<CategoryQuestEntity>,
    remoteKeys: List<RemoteKeys>,
    refresh: Boolean,
  ) {
    local.replaceRemoteKeys(RemoteKeys.Type.CategoryQuests, remoteKeys, refresh)
    local.insertQuestsByCategory(newPosts, refresh)
  }
}
