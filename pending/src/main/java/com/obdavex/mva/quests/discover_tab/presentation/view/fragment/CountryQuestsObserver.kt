/*
 * Wraps a list of country quests in a section labelled with the user's current country and hands
 * it to the shared adapter.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

import com.obdavex.mva.quests.location.domain.model.LocationQuestModel
import com.obdavex.mva.quests.location.domain.model.LocationSectionModel

internal class CountryQuestsObserver(
  private val fragment: DiscoverFragment
) : Function1<List<LocationQuestModel>, Unit> {

  override fun invoke(data: List<LocationQuestModel>) {
    // An empty list is ignored, so the earlier country quests and section stay in place.
    if (data.isEmpty()) return
    fragment.countryQuests = data
    // With no user, city or country, the section label falls back to an empty string.
    val nameCountry = fragment.user?.currentCity?.country?.name ?: ""
    val countryQuestsModel = LocationSectionModel(data, nameCountry)
    fragment.genericAdapter.updateCountryQuests(countryQuestsModel)
  }
}
