/*
 * Empties the stored global quests and passes null to the shared adapter's global section.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

internal class GlobalQuestsClearer(
  private val fragment: DiscoverFragment
) : Function0<Unit> {
  override fun invoke() {
    fragment.globalQuests = emptyList()
    fragment.genericAdapter.updateGlobalQuests(null)
  }
}
