/*
 * Holder for the "see all" tile at the end of a category's quest row. It reports clicks only as a
 * position, and the owning adapter maps that position to the category.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.databinding.CategoryQuestViewSeeAllBinding
import androidx.recyclerview.widget.RecyclerView

class CategoryQuestsSeeAllViewHolder(
  private val binding: CategoryQuestViewSeeAllBinding,
  onCategoryHeaderClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  companion object {
    fun from(
      parent: ViewGroup,
      onCategoryHeaderClick: (Int) -> Unit
    ): CategoryQuestsSeeAllViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      val binding = CategoryQuestViewSeeAllBinding.inflate(layoutInflater, parent, false)
      return CategoryQuestsSeeAllViewHolder(binding, onCategoryHeaderClick)
    }
  }

  init {
    // The listener is set once at creation and reads the current position at click time, so it
    // stays correct after rows move.
    itemView.setOnClickListener { onCategoryHeaderClick(adapterPosition) }
  }

  fun bindData() {
    binding.seeAllImageView.show()
  }
}
