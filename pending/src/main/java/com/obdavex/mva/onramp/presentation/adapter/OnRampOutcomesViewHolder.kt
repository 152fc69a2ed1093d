/*
 * Binds one quest card, showing its cover, name, author, enrollment count and a wrapping list of
 * outcomes, and reports card taps by adapter position. from() inflates the card layout and builds
 * the holder, the init block wires the nested outcome list once, and setData refreshes the views
 * on each bind.
 */
package com.obdavex.mva.onramp.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.common.extensions.formatNumber
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.databinding.ItemOnRampQuestCardBinding
import com.obdavex.mva.onramp.R
import com.obdavex.mva.onramp.domain.model.OnRampOutcomeModel
import com.obdavex.mva.today.presentation.view.adapter.OnRampOutcomesAdapter

class OnRampOutcomesViewHolder(
    private val binding: ItemOnRampQuestCardBinding,
    clickListener: OutcomeQuestsAdapter.ClickListener
) : RecyclerView.ViewHolder(binding.root) {
  private val outcomesAdapter = OnRampOutcomesAdapter()

  init {
    binding.outcomesRv.apply {
      // A row-direction flexbox lets outcome items wrap onto further lines.
      layoutManager = FlexboxLayoutManager(itemView.context, FlexDirection.ROW)
      adapter = outcomesAdapter
    }

    binding.container.setOnClickListener {
      // The position is read at tap time, so it follows the current binding, and it is NO_POSITION
      // while the holder is not bound.
      clickListener.onRampOutcomeCardClicked(bindingAdapterPosition)
    }
  }

  fun setData(model: OnRampOutcomeModel) {
    with(model) {
      binding.questCoverImageView.loadUrl(coverAssetUrl, binding.questCoverImageView.convertToDrawable(R.drawable.placeholder_dummy))
      binding.questNameTextView.text = name
      binding.authorNameTextView.text = author
      binding.studentCountTextView.text = itemView.context.formatNumber(enrollmentsCount)
      // A count of zero or less hides the count view.
      binding.studentCountTextView.visibility = if (enrollmentsCount > 0) View.VISIBLE else View.GONE
      binding.outcomesTitle.visibility = if (outcomes.isEmpty()) View.GONE else View.VISIBLE
      // The same adapter is reused across binds, so each bind hands it the new model's outcomes.
      outcomesAdapter.updateOutcomes(outcomes)
    }
  }

  companion object {
    fun from(parent: ViewGroup, clickListener: OutcomeQuestsAdapter.ClickListener): OnRampOutcomesViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      // attachToRoot is false because the RecyclerView adds the item view itself.
      val binding = ItemOnRampQuestCardBinding.inflate(layoutInflater, parent, false)
      return OnRampOutcomesViewHolder(binding, clickListener)
    }
  }
}
