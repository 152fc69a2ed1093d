/*
 * Stores ML quests on the fragment and forwards them with the current user to the adapter; unlike
 * the location observers, an empty list is passed on too.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

import com.obdavex.mva.today.domain.model.MLQuestModel

internal class MlQuestsObserver(
  private val fragment: DiscoverFragment
) : Function1<List<MLQuestModel>, Unit> {

  override fun invoke(data: List<MLQuestModel>) {
    fragment.mlQuests = data
    fragment.genericAdapter.updateMlQuests(fragment.mlQuests, fragment.user)
  }
}
