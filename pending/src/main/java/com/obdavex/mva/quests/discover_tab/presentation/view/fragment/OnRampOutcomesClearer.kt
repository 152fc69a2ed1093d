/*
 * Resets the on-ramp outcomes to an empty list and pushes that list to the adapter's on-ramp
 * cards.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

internal class OnRampOutcomesClearer(
  private val fragment: DiscoverFragment
) : Function0<Unit> {
  override fun invoke() {
    fragment.onRampOutcomes = emptyList()
    fragment.genericAdapter.updateOnRampCards(fragment.onRampOutcomes)
  }
}
