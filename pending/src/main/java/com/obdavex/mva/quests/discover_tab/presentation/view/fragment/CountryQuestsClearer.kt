/*
 * Empties the stored country quests and passes null, not an empty section, to the shared adapter.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

internal class CountryQuestsClearer(
  private val fragment: DiscoverFragment
) : Function0<Unit> {
  override fun invoke() {
    fragment.countryQuests = emptyList()
    fragment.genericAdapter.updateCountryQuests(null)
  }
}
