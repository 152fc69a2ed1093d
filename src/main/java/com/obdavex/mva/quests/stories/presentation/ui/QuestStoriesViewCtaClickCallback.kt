/*
 * Forwards each invocation to the onCtaButtonClicked lambda given at construction.
 */
package com.obdavex.mva.quests.stories.presentation.ui

internal class QuestStoriesViewCtaClickCallback(
  private val onCtaButtonClicked: () -> Unit
) : () -> Unit {
  override fun invoke() {
    onCtaButtonClicked.invoke()
  }
}
