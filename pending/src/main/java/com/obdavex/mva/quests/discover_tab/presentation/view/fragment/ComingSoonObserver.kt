/*
 * Stores a possibly null list of coming-soon quests on the fragment, passes it to the coming-soon
 * adapter and makes the group visible.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

import android.view.View
import com.obdavex.mva.database.entities.quest.ComingSoonQuest

internal class ComingSoonObserver(
  private val fragment: DiscoverFragment
) : Function1<List<ComingSoonQuest>?, Unit> {

  override fun invoke(comingSoonQuests: List<ComingSoonQuest>?) {
    // A null emission is stored as an empty list, so the adapter still gets a non-null list and
    // the group is still shown.
    fragment.comingSoonQuests = comingSoonQuests ?: emptyList()
    fragment.comingSoonQuests = comingSoonQuests ?: emptyList()
    fragment.comingSoonAdapter.updateData(fragment.comingSoonQuests)
    fragment.binding.comingSoonGroup.visibility = View.VISIBLE
  }
}
