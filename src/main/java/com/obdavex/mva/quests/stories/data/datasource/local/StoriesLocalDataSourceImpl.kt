/*
 * Implements local story storage by delegating to two nullable DAOs; when a DAO is null, its calls
 * are skipped and reads yield null. Paging metadata is upserted: saveStoriesMeta looks up an
 * existing row for the quest and locale, then inserts the entity or updates that row's page and
 * total.
 */
package com.obdavex.mva.quests.stories.data.datasource.local

import com.obdavex.mva.database.entities.stories.StoriesDao
import com.obdavex.mva.database.entities.stories.StoriesEntity
import com.obdavex.mva.database.entities.stories.StoriesMetaDao
import com.obdavex.mva.database.entities.stories.StoriesMetaEntity
import kotlinx.coroutines.flow.Flow

class StoriesLocalDataSourceImpl(
  private val storiesDao: StoriesDao?,
  private val storiesMetaDao: StoriesMetaDao?
) : StoriesLocalDataSource {

  override fun addStories(list: ArrayList<StoriesEntity>?): Any? {
    return if (storiesDao != null) list?.let { list ->
      storiesDao.addStories(list)
    } else null
  }

  override fun getQuestStory(questId: Int): Flow<*>? {
    return storiesDao?.getQuestStoryById(storyId = questId)
  }

  override fun saveStoriesMeta(entity: StoriesMetaEntity, questId: Int, locale: String?): Unit? {
    // A null locale becomes an empty string, so null and empty locales look up and write the same
    // metadata row.
    val storiesMeta = storiesMetaDao?.getStoriesMeta(platformId = questId, searchedCountry = locale.orEmpty())
    if (storiesMeta == null) {
      storiesMetaDao?.addStoriesMeta(item = entity)
    } else {
      // A missing page or total in the entity is stored as 0.
      storiesMetaDao?.updateCurrentPage(
        platformId = questId,
        currentPage = entity.currentPage ?: 0,
        totalCount = entity.total ?: 0,
        searchedCountry = locale.orEmpty()
      )
    }
    return Unit
  }

  override fun getStoriesMeta(questId: Int, locale: String?): StoriesMetaEntity? {
    return storiesMetaDao?.getStoriesMeta(platformId = questId, searchedCountry = locale.orEmpty())
  }

}
