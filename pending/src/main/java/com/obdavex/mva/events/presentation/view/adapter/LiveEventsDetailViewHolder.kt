/*
 * Builds one row of the outer list: a title above a horizontal RecyclerView driven by its own
 * PremiumEventAdapter. The holder sets up the nested list once, at construction. Later binds only
 * change the title and hand a new event list to that same inner adapter. The from function
 * inflates the row layout and is the way the outer adapter creates each holder.
 */
package com.obdavex.mva.events.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.databinding.ItemTodayCardViewBinding
import com.obdavex.mva.events.domain.model.PremiumEventModel

class LiveEventsDetailViewHolder(
  private val binding: ItemTodayCardViewBinding, clickListener: PremiumEventViewHolder.ClickListener
) :
  RecyclerView.ViewHolder(binding.root) {

  private var adapter: PremiumEventAdapter

  init {
    val recyclerViewLayoutManager =
      LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
    binding.recyclerView.layoutManager = recyclerViewLayoutManager
    // Passing showSeeAll as false means no footer item is appended, and every card gets its side
    // margin set when bound.
    adapter = PremiumEventAdapter(clickListener, showSeeAll = false)
    binding.recyclerView.adapter = adapter
    // The "see more" text stays hidden for every row built by this holder.
    binding.seeMoreTextView.gone()
    val layoutParam = RecyclerView.LayoutParams(
      RecyclerView.LayoutParams.MATCH_PARENT,
      RecyclerView.LayoutParams.WRAP_CONTENT
    ).apply {
      topMargin = DimensUtils.getDimensionPixelOffset(binding.root.context, R.dimen.padding_10)
      bottomMargin = DimensUtils.getDimensionPixelOffset(binding.root.context, R.dimen.padding_10)
    }
    // This replaces whatever layout params inflation produced, so each row fills the parent's
    // width, wraps its height and gets equal top and bottom margins.
    binding.root.layoutParams = layoutParam
  }

  /**
   * A recycled holder keeps its inner adapter, so rebinding replaces that adapter's data rather
   * than creating a new one.
   */
  fun updateEvents(premiumEventList: List<PremiumEventModel>, titleHeading: String?) {
    binding.titleTextView.text = titleHeading
    adapter.updateData(premiumEventList)
  }

  companion object {
    fun from(
      parent: ViewGroup, clickListener: PremiumEventViewHolder.ClickListener
    ): LiveEventsDetailViewHolder {
      // attachToRoot is false because the RecyclerView attaches the row view itself.
      val binding = ItemTodayCardViewBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
      )
      return LiveEventsDetailViewHolder(
        binding, clickListener
      )
    }
  }
}
