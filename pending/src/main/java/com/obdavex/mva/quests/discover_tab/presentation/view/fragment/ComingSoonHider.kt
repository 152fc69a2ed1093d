/*
 * Clears the fragment's coming-soon quest list and hides the coming-soon group, undoing what the
 * coming-soon observer shows.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

import android.view.View

internal class ComingSoonHider(
  private val fragment: DiscoverFragment
) : Function0<Unit> {
  override fun invoke() {
    fragment.comingSoonQuests = emptyList()
    fragment.binding.comingSoonGroup.visibility = View.GONE
  }
}
