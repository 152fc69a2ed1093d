/*
 * Stores the store categories on the fragment, fills the browse adapter with them and shows the
 * categories group.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

import android.view.View
import com.obdavex.mva.database.entities.category.StoreCategory

internal class StoreCategorySectionObserver(
  private val fragment: DiscoverFragment
) : Function1<List<StoreCategory>?, Unit> {

  override fun invoke(data: List<StoreCategory>?) {
    // The list must be non-null: the !! assertion throws on null before the adapter or the group
    // is touched.
    fragment.categories = data!!
    fragment.browseCategoriesAdapter.updateItems(fragment.categories)
    fragment.binding.categoriesGroup.visibility = View.VISIBLE
  }
}
