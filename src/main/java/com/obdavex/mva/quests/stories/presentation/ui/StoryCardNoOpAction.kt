/*
 * Shared no-argument callback that does nothing when invoked, returning Unit.
 */
package com.obdavex.mva.quests.stories.presentation.ui

internal object StoryCardNoOpAction : () -> Unit {
  override fun invoke() = Unit
}
