/*
 * Stores quest category items on the fragment, feeds them to the categories adapter and makes the
 * list visible, reversing the hider.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

import android.view.View
import com.obdavex.mva.quests.discover_tab.presentation.view.model.QuestsCategoriesItemWrapper

internal class QuestsByCategoriesObserver(
  private val fragment: DiscoverFragment
) : Function1<List<QuestsCategoriesItemWrapper>, Unit> {

  override fun invoke(data: List<QuestsCategoriesItemWrapper>) {
    // The fragment field is written first, so the adapter receives the same list that the fragment
    // holds.
    fragment.questsByCategories = data
    fragment.questCategoriesAdapter.updateItems(fragment.questsByCategories)
    fragment.binding.questsCategoriesList.visibility = View.VISIBLE
  }
}
