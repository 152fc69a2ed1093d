/*
 * Empties the category quest list, pushes that empty list to the categories adapter, then hides
 * the categories list view, reversing the categories observer.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

import android.view.View

internal class QuestsByCategoriesHider(
  private val fragment: DiscoverFragment
) : Function0<Unit> {
  override fun invoke() {
    fragment.questsByCategories = emptyList()
    fragment.questCategoriesAdapter.updateItems(fragment.questsByCategories)
    fragment.binding.questsCategoriesList.visibility = View.GONE
  }
}
