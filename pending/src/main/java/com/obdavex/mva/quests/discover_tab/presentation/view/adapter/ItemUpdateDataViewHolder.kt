/*
 * Binds one update-data card's texts and sizes it. It takes the full parent width when it is the
 * only card; otherwise it gets a computed card width and an end margin. The click listener is set
 * once at creation and reports the holder's current adapter position, so it does not need to be
 * rebound when the holder is recycled.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.controller.util.MVUtils
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.databinding.ItemUpdateDataBinding
import com.obdavex.mva.quests.discover_tab.presentation.view.model.UpdateDataModel

@StabilityInferred(parameters = 0)
class ItemUpdateDataViewHolder(
  private val binding: ItemUpdateDataBinding,
  onItemClick: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  init {
    binding.cta.setOnClickListener { view ->
      onItemClick(absoluteAdapterPosition)
    }
  }

  fun bind(item: UpdateDataModel, isSingle: Boolean) {
    binding.title.text = item.title
    binding.subtitle.text = item.subtitle
    binding.cta.text = item.cta

    val (width, margin) = if (isSingle) {
      ViewGroup.LayoutParams.MATCH_PARENT to 0
    } else {
      MVUtils.getCardWidth(itemView.context, R.dimen.discover_quest_card_width_multiplier) to
        DimensUtils.getDimensionPixelSize(itemView.context, R.dimen.padding_16)
    }

    // Assigning layoutParams, rather than only changing the existing object, makes the view
    // request a new layout with the new size.
    with(itemView) {
      layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
        this.width = width
        marginEnd = margin
      }
    }
  }

  companion object {
    fun from(parent: ViewGroup, onItemClick: (position: Int) -> Unit): ItemUpdateDataViewHolder {
      // Inflating against parent without attaching gives the root RecyclerView.LayoutParams, which
      // the cast in bind relies on.
      val binding =
        ItemUpdateDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)

      return ItemUpdateDataViewHolder(binding, onItemClick)
    }
  }
}
