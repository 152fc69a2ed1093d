/*
 * Shows a fixed card advertising programs and reports taps on it through ClickListener. The image
 * and click handler are both set once in init, so no per-item binding is needed.
 */
package com.obdavex.mva.today.presentation.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.loadDrawableRes
import com.obdavex.mva.databinding.ItemDiscoverProgramsBinding

@StabilityInferred(parameters = 0)
class ItemDiscoverProgramsViewHolder(
  binding: ItemDiscoverProgramsBinding,
  val listener: ClickListener
) : RecyclerView.ViewHolder(binding.root) {

  interface ClickListener {
    fun onDiscoverProgramsCardClicked()
  }

  init {
    // The image is a fixed drawable, so it is loaded at construction rather than on each bind.
    binding.buyQaapQuestCardsImageView.loadDrawableRes(R.drawable.bg_buy_membership_cards)
    itemView.setOnClickListener {
      listener.onDiscoverProgramsCardClicked()
    }
  }

  companion object {
    /**
     * Instantiates a new Discover programs view holder.
     *
     * @param parent the parent
     * @return the discover programs view holder
     */
    fun from(parent: ViewGroup, listener: ClickListener): ItemDiscoverProgramsViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      // Inflated with attachToRoot false; the RecyclerView adds the view when laying out.
      val binding = ItemDiscoverProgramsBinding.inflate(layoutInflater, parent, false)
      return ItemDiscoverProgramsViewHolder(binding, listener)
    }
  }
}
