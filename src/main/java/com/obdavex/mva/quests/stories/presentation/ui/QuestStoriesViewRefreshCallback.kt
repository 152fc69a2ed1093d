/*
 * Forwards each invocation to the onRefreshData lambda given at construction.
 */
package com.obdavex.mva.quests.stories.presentation.ui

internal class QuestStoriesViewRefreshCallback(
  private val onRefreshData: () -> Unit
) : () -> Unit {
  override fun invoke() {
    onRefreshData.invoke()
  }
}
