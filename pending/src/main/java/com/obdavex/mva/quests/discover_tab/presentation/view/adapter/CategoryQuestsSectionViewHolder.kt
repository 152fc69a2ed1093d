/*
 * A row holder that holds a horizontal list of one category's quests. Each holder creates its own
 * CategoryQuestsSectionAdapter when constructed and keeps it while the holder is reused. bind
 * passes new data to that adapter, which then refreshes only the inner list.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.databinding.ItemRecyclerviewBinding
import com.obdavex.mva.quests.discover_tab.model.CategoryQuestModel

class CategoryQuestsSectionViewHolder(
  binding: ItemRecyclerviewBinding,
  clickListener: QuestsCategoriesAdapter.QuestCategoryClickListener
) : RecyclerView.ViewHolder(binding.root) {
  companion object {
    fun from(
      parent: ViewGroup,
      clickListener: QuestsCategoriesAdapter.QuestCategoryClickListener
    ): CategoryQuestsSectionViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      val binding = ItemRecyclerviewBinding.inflate(layoutInflater, parent, false)
      return CategoryQuestsSectionViewHolder(binding, clickListener)
    }
  }

  /**
   * Created once per holder; the click listener is shared with the outer adapter.
   */
  val adapter = CategoryQuestsSectionAdapter(clickListener)

  init {
    binding.itemRecyclerview.apply {
      layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
      // The qualified reference is needed because, inside apply, a bare adapter means the
      // RecyclerView's own property.
      adapter = this@CategoryQuestsSectionViewHolder.adapter
    }
  }

  fun bind(items: List<CategoryQuestModel>, categoryName: String?, filterLang: String?) {
    adapter.updateItems(items, categoryName, filterLang)
  }
}
