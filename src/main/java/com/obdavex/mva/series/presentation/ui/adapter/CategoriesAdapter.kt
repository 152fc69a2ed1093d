/*
 * Shows a list of channel categories as fixed-size cards in a RecyclerView and reports taps to a
 * UniversalSeriesAdapter.ClickListener. Each holder sizes its card once, when it is created, so
 * layout does not depend on the bound data. A tap flows from the item view to the holder's
 * onItemClick, which passes the holder's adapter position to onCategoryClick. That method looks
 * the category up in the current list and hands both to the listener. updateCategories replaces
 * the whole list and redraws every row, with no item-level diffing.
 */
package com.obdavex.mva.series.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.databinding.ItemChannelCategoryBinding

class CategoriesAdapter(
  private var clicksListener: UniversalSeriesAdapter.ClickListener
) : RecyclerView.Adapter<CategoriesAdapter.CategoryCardHolder>() {

  /**
   * Starts empty, so getItemCount is 0 and nothing is bound until updateCategories is called.
   */
  private var items: List<ChannelCategory> = emptyList()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryCardHolder {
    // The adapter passes its own onCategoryClick so the holder reports only a position and never
    // holds a category itself.
    return CategoryCardHolder.from(parent, this::onCategoryClick)
  }

  override fun onBindViewHolder(holder: CategoryCardHolder, position: Int) {
    holder.setData(items[position])
  }

  override fun getItemCount(): Int {
    return items.size
  }

  fun updateCategories(categories: List<ChannelCategory>) {
    this.items = categories
    // Replacing the reference and invalidating everything keeps bound positions consistent with
    // the new list, at the cost of rebinding all visible rows.
    notifyDataSetChanged()
  }

  private fun onCategoryClick(position: Int) {
    // getOrNull returns null for a stale or unset position, including NO_POSITION (-1), so such a
    // tap is silently dropped instead of throwing.
    items.getOrNull(position)?.let { category ->
      if (position != RecyclerView.NO_POSITION) {
        clicksListener.onCategoryClicked(category, position)
      }
    }
  }

  class CategoryCardHolder(
    private val binding: ItemChannelCategoryBinding,
    private val onClick: (position: Int) -> Unit
  ) : RecyclerView.ViewHolder(binding.root) {

    init {
      // Two cards per row: width is half of the screen left after the card height
      val itemHeight = MVResultLiveDataHelpers.dimensionPixelSize(itemView, "itemView.context", DimensUtils, R.dimen.padding_60)
      // For example, on a 1080 px wide screen with an item height of 180 px, each card is (1080 -
      // 180) / 2 = 450 px wide.
      val itemWidth = (ViewUtil.getScreenWidth() - itemHeight ) / 2
      binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        width = itemWidth
        height = itemHeight
        bottomMargin = MVResultLiveDataHelpers.dimensionPixelSize(itemView, "itemView.context", DimensUtils, R.dimen.padding_15)
        leftMargin = 0
        rightMargin = MVResultLiveDataHelpers.dimensionPixelSize(itemView, "itemView.context", DimensUtils, R.dimen.padding_20)
      }
      itemView.setOnClickListener(::onItemClick)
    }

    fun setData(category: ChannelCategory) {
      binding.nameTextView.text = category.name
    }

    /**
     * adapterPosition is read at tap time, so it reflects the holder's current slot rather than
     * the slot it was created for.
     */
    private fun onItemClick(view: View) = onClick(adapterPosition)

    companion object {
      fun from(
        parent: ViewGroup,
        onClick: (position: Int) -> Unit
      ): CategoryCardHolder {
        // attachToRoot is false because the RecyclerView adds the view itself; the parent is
        // passed only so the layout params are inflated correctly.
        val binding = ItemChannelCategoryBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        return CategoryCardHolder(binding, onClick)
      }
    }
  }
}
