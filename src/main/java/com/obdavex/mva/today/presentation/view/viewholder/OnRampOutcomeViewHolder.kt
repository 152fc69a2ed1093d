/*
 * Shows a single outcome name in a row. The binding's root view itself holds the text, so setData
 * writes straight to it.
 */
package com.obdavex.mva.today.presentation.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.databinding.ItemOnRampQuestOutcomeBinding

/**
 * Has no click handling; the row only displays text.
 */
@StabilityInferred(parameters = 0)
class OnRampOutcomeViewHolder(
  private val binding: ItemOnRampQuestOutcomeBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun setData(outcomeName: String) {
    binding.root.text = outcomeName
  }

  companion object {
    fun from(
      parent: ViewGroup
    ): OnRampOutcomeViewHolder {
      val binding = ItemOnRampQuestOutcomeBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      return OnRampOutcomeViewHolder(binding)
    }
  }
}
