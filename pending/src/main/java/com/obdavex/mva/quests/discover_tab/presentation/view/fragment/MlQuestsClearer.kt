/*
 * Hands clearing of the ML quest section to the fragment's own clearMLQuests.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

internal class MlQuestsClearer(
  private val fragment: DiscoverFragment
) : Function0<Unit> {
  override fun invoke() {
    fragment.clearMLQuests()
  }
}
