/*
 * Shared callback object matching the () -> Unit type; invoking it does nothing.
 */
package com.obdavex.mva.quests.stories.presentation.ui

internal object StoriesInfoScreenAction : () -> Unit {
  override fun invoke() {
  }
}
