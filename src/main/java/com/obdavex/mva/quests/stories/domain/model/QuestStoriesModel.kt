/*
 * Holds a page of stories together with the total story count.
 */
package com.obdavex.mva.quests.stories.domain.model

data class QuestStoriesModel(
  var stories: List<StoriesModel>?,
  var totalStoriesCount: Int
)
