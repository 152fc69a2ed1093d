/*
 * Sizes the separator line when constructed: it spans the parent's width, its height is the
 * separator dimension, and it gets padding_20 margins on the left, right and bottom but none on
 * top. It keeps no reference to the binding and exposes nothing else.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation.quest_consumption

import android.widget.LinearLayout

import com.obdavex.mva.R
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.databinding.ItemSeparatorBinding

class SeparatorViewHolder(binding: ItemSeparatorBinding) {

  init {

    val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        DimensUtils.getDimensionPixelOffset(binding.root.context, R.dimen.separator)
    ).apply {
      leftMargin = DimensUtils.getDimensionPixelOffset(binding.root.context, R.dimen.padding_20)
      rightMargin = DimensUtils.getDimensionPixelOffset(binding.root.context, R.dimen.padding_20)
      bottomMargin = DimensUtils.getDimensionPixelOffset(binding.root.context, R.dimen.padding_20)
    }

    binding.sectionSeparator.layoutParams = layoutParams
  }
}
