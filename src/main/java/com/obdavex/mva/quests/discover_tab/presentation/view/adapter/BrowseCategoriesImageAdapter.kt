/*
 * Lists store categories in a RecyclerView, one view holder per entry, and passes the shared click
 * listener to every holder it creates. Callers replace the whole data set through updateItems.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.database.entities.category.StoreCategory
import kotlin.properties.Delegates

class BrowseCategoriesImageAdapter(
  private val clickListener: CategoryClickListener
) : RecyclerView.Adapter<BrowseCategoriesImageViewHolder>(), AutoUpdatableAdapter {

  /**
   * Each assignment runs autoNotify on the old and new lists, treating two entries as the same
   * item when their ids match.
   */
  private var items: List<StoreCategory> by Delegates.observable(listOf()) { _, old, new ->
    autoNotify(old, new) { o, n -> o.id == n.id }
  }

  override fun onBindViewHolder(holder: BrowseCategoriesImageViewHolder, position: Int) =
      holder.setData(items[position])

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BrowseCategoriesImageViewHolder = BrowseCategoriesImageViewHolder.from(parent, clickListener)

  override fun getItemCount(): Int = items.size

  fun updateItems(items: List<StoreCategory>) {
    this.items = items
  }

  interface CategoryClickListener {
    /**
     * Receives the tapped row's adapter position rather than the category itself.
     */
    fun onCategoryClicked(position: Int)
  }
}
