/*
 * Empties the store categories, pushes the empty list to the browse adapter and hides the
 * categories group, reversing the section observer.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

import android.view.View

internal class StoreCategorySectionHider(
  private val fragment: DiscoverFragment
) : Function0<Unit> {
  override fun invoke() {
    fragment.categories = emptyList()
    fragment.browseCategoriesAdapter.updateItems(fragment.categories)
    fragment.binding.categoriesGroup.visibility = View.GONE
  }
}
