/*
 * Declares the stories repository: flows for story lists and single pages by quest, locale and
 * country, plus suspending fetch and lookup of one quest's story.
 */
package com.obdavex.mva.quests.stories.data.repository

import com.obdavex.mva.quests.stories.domain.model.StoriesModel
import kotlinx.coroutines.flow.Flow

interface StoriesRepository {
  fun getStories(
    questId: Int?,
    page: Int,
    locale: String?,
    countryCode: String?,
    pageSize: Int?
  ): Flow<*>

  fun getStoriesPage(
    questId: Int,
    locale: String?,
    countryCode: String?,
    page: Int?
  ): Flow<*>

  suspend fun fetchQuestStory(questId: Int): Any?

  suspend fun getStoryById(questId: Int): Flow<StoriesModel>
}
