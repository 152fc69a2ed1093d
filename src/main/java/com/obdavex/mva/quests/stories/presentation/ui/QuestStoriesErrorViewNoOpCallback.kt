/*
 * A shared singleton callback that does nothing when invoked.
 */
package com.obdavex.mva.quests.stories.presentation.ui

internal object QuestStoriesErrorViewNoOpCallback : () -> Unit {
  override fun invoke() {}
}
