/*
 * Declares local storage for quest stories: inserting story entities, observing one quest's story,
 * and saving or reading paging metadata keyed by quest and locale.
 */
package com.obdavex.mva.quests.stories.data.datasource.local

import com.obdavex.mva.database.entities.stories.StoriesEntity
import com.obdavex.mva.database.entities.stories.StoriesMetaEntity
import kotlinx.coroutines.flow.Flow

interface StoriesLocalDataSource {
  fun addStories(list: ArrayList<StoriesEntity>?): Any?
  fun getQuestStory(questId: Int): Flow<*>?
  fun saveStoriesMeta(entity: StoriesMetaEntity, questId: Int, locale: String?): Unit?
  fun getStoriesMeta(questId: Int, locale: String?): StoriesMetaEntity?
}
