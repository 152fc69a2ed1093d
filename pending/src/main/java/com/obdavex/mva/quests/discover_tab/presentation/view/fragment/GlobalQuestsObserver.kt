/*
 * Wraps a list of global quests in a section with no location name and hands it to the shared
 * adapter.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

import com.obdavex.mva.quests.location.domain.model.LocationQuestModel
import com.obdavex.mva.quests.location.domain.model.LocationSectionModel

internal class GlobalQuestsObserver(
  private val fragment: DiscoverFragment
) : Function1<List<LocationQuestModel>, Unit> {

  override fun invoke(data: List<LocationQuestModel>) {
    // Empty emissions are skipped, so the earlier global quests stay in place.
    if (data.isEmpty()) return
    fragment.globalQuests = data
    val globalQuestts = LocationSectionModel(data)
    fragment.genericAdapter.updateGlobalQuests(globalQuestts)
  }
}
