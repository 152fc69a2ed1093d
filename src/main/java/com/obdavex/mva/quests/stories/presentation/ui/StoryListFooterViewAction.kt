/*
 * Shared no-op callback object for the () -> Unit type; invoking it has no effect.
 */
package com.obdavex.mva.quests.stories.presentation.ui

internal object StoryListFooterViewAction : () -> Unit {
  override fun invoke() {
  }
}
