/*
 * Binds one store category to an inflated category item layout. When the category has a small
 * image, the holder shows that image and hides the label; otherwise it hides the image and shows
 * the category's name. Holders are built through from, which inflates the layout without attaching
 * it, and each one reports taps through the listener it was built with.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.database.entities.category.StoreCategory
import com.obdavex.mva.databinding.ItemViewCategoryImageBinding

class BrowseCategoriesImageViewHolder(
  private val binding: ItemViewCategoryImageBinding,
  private val clickListener: BrowseCategoriesImageAdapter.CategoryClickListener
) : RecyclerView.ViewHolder(binding.root) {

  init {
    // The listener is set once per holder, so it reads adapterPosition at tap time and does not
    // depend on the position last used for binding.
    binding.root.setOnClickListener {
      clickListener.onCategoryClicked(adapterPosition)
    }
  }

  fun setData(model: StoreCategory) =
      with(binding) {
        // A null URL and an empty URL both take the text-label branch.
        if (!model.imageSmall.isNullOrEmpty()) {
          categoryImage.loadUrl(model.imageSmall)
          categoryImage.show()
          categoryLabel.gone()
        } else {
          categoryLabel.text = model.name
          categoryLabel.show()
          categoryImage.gone()
        }
      }

  companion object {
    fun from(
      parent: ViewGroup,
      clickListener: BrowseCategoriesImageAdapter.CategoryClickListener
    ): BrowseCategoriesImageViewHolder = ItemViewCategoryImageBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
        .let { BrowseCategoriesImageViewHolder(it, clickListener) }
  }
}
