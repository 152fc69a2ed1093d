/*
 * Wraps showCountrySearch in a class and forwards each invocation to that lambda.
 */
package com.obdavex.mva.quests.stories.presentation.ui

internal class QuestStoriesViewCountrySearchCallback(
  private val showCountrySearch: () -> Unit
) : () -> Unit {
  override fun invoke() {
    showCountrySearch.invoke()
  }
}
