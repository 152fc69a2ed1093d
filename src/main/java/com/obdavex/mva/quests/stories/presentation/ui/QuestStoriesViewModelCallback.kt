/*
 * A singleton callback that takes a StoriesModel and does nothing with it.
 */
package com.obdavex.mva.quests.stories.presentation.ui

import com.obdavex.mva.quests.stories.domain.model.StoriesModel

internal object QuestStoriesViewModelCallback : (StoriesModel) -> Unit {
  override fun invoke(it: StoriesModel) {}
}
