/*
 * Shows a fixed categories heading over a two-column grid of categories. The inner
 * CategoriesAdapter is built once in init and kept for the holder's life. setData() only hands
 * each new list to that adapter, and category taps reach the listener passed to from().
 */
package com.obdavex.mva.series.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.databinding.ItemChannelCategoriesBinding

@StabilityInferred(parameters = 0)
class SeriesCategoriesViewHolderHolder(val binding: ItemChannelCategoriesBinding,
                                                                    clickListener: UniversalSeriesAdapter.ClickListener
) : RecyclerView.ViewHolder(binding.root) {


  /**
   * Built once in init, so every bind updates this same instance instead of replacing it.
   */
  val adapter: CategoriesAdapter

  init {
    adapter = CategoriesAdapter(clickListener)
    binding.itemsRecyclerview.adapter = adapter
    binding.itemsRecyclerview.layoutManager = GridLayoutManager(itemView.context, 2)
    // The title never changes, so it is set here instead of in setData().
    binding.titleTextView.setText(R.string.browse_categories_title)
  }

  fun setData(categories: List<ChannelCategory>) {
    adapter.updateCategories(categories)
  }

  companion object {
    fun from(parent: ViewGroup, clickListener: UniversalSeriesAdapter.ClickListener): SeriesCategoriesViewHolderHolder {
      val inflater = LayoutInflater.from(parent.context)
      return SeriesCategoriesViewHolderHolder(
        ItemChannelCategoriesBinding.inflate(inflater, parent, false), clickListener
      )
    }
  }
}
