/*
 * Binds a category header row: the small image when its URL is present, otherwise the name as a
 * text label, with the name always set on categoryName. A tap on the row reports the holder's
 * adapter position to the callback given to from().
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.databinding.ItemViewCategoryHeaderBinding
import com.obdavex.mva.quests.discover_tab.presentation.view.model.QuestsCategoriesItemWrapper

class QuestCategoryHeaderViewHolder(
  private val binding: ItemViewCategoryHeaderBinding,
  onCategoryHeaderClick: (Int) -> Unit
) :
  RecyclerView.ViewHolder(binding.root) {

  init {
    // adapterPosition is read at tap time, so it follows moves in the list and is -1 (NO_POSITION)
    // when the holder has no current position.
    itemView.setOnClickListener {
      onCategoryHeaderClick(adapterPosition)
    }
  }

  fun bind(categoryHeader: QuestsCategoriesItemWrapper.CategoryHeader) {
    // Null and empty URLs both take the label branch; each branch hides the other view, so a
    // recycled row never shows both.
    if (!categoryHeader.category.imageSmall.isNullOrEmpty()) {
      binding.categoryImage.loadUrl(categoryHeader.category.imageSmall)
      binding.categoryImage.show()
      binding.categoryLabel.gone()
    } else {
      binding.categoryLabel.setText(categoryHeader.category.name)
      binding.categoryLabel.show()
      binding.categoryImage.gone()
    }
    binding.categoryName.setText(categoryHeader.category.name)
  }

  companion object {
    fun from(parent: ViewGroup, onCategoryHeaderClick: (Int) -> Unit): QuestCategoryHeaderViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      val binding = ItemViewCategoryHeaderBinding.inflate(
        layoutInflater,
        parent,
        false
      )
      return QuestCategoryHeaderViewHolder(binding, onCategoryHeaderClick)
    }
  }
}
