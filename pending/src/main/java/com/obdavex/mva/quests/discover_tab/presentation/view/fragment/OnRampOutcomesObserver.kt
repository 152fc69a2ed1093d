/*
 * Stores on-ramp outcomes on the fragment and updates the adapter's on-ramp cards; an empty list
 * is passed on unchanged, as the clearer does.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

import com.obdavex.mva.onramp.domain.model.OnRampOutcomeModel

internal class OnRampOutcomesObserver(
  private val fragment: DiscoverFragment
) : Function1<List<OnRampOutcomeModel>, Unit> {

  override fun invoke(data: List<OnRampOutcomeModel>) {
    fragment.onRampOutcomes = data
    fragment.genericAdapter.updateOnRampCards(fragment.onRampOutcomes)
  }
}
