/*
 * Renders a row of live premium events as a horizontally scrolling list, with a title and a
 * visible see-more link. The holder builds its own PremiumEventAdapter from the ClickListener it
 * receives, so both card taps and the see-all tap reach the same listener. New event lists arrive
 * through updateEvents, which only forwards them to that adapter.
 */
package com.obdavex.mva.events.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.common.interfaces.SeeAllClickListener
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.databinding.ItemTodayCardViewBinding
import com.obdavex.mva.events.domain.model.PremiumEventModel
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

@StabilityInferred(parameters = 0)
class PremiumEventViewHolder(
  binding: ItemTodayCardViewBinding, private val clickListener: ClickListener
) : RecyclerView.ViewHolder(binding.root) {
  /**
   * There is one adapter per row holder, and it is reused across every updateEvents call.
   */
  private val adapter = PremiumEventAdapter(clickListener)

  init {
    val context = binding.root.context
    binding.titleTextView.text =
      CustomClassUtils.getString(context, R.string.live_events)
    binding.recyclerView.layoutManager = LinearLayoutManager(
        context,
        LinearLayoutManager.HORIZONTAL,
        false
    )
    binding.recyclerView.adapter = adapter
    binding.seeMoreTextView.show()

    // The cast relies on the parent passed to from being a RecyclerView, whose generated params
    // have this type. Any other parent fails the cast.
    val params = itemView.layoutParams as RecyclerView.LayoutParams
    params.height = WRAP_CONTENT
    params.topMargin = DimensUtils.getDimensionPixelOffset(context, R.dimen.padding_20)
    // Reassigning layoutParams makes the changed height and top margin take effect on the view.
    itemView.layoutParams = params
    binding.seeMoreTextView.setOnClickListener {
      clickListener.onSeeAllClicked(15)
    }
  }

  companion object {
    fun from(
      parent: ViewGroup,

      clickListener: ClickListener
    ): PremiumEventViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      val binding = ItemTodayCardViewBinding.inflate(layoutInflater, parent, false)
      return PremiumEventViewHolder(binding, clickListener)
    }
  }

  fun updateEvents(premiumEventList: List<PremiumEventModel>) {
    adapter.updateData(premiumEventList)
  }

  /**
   * The same listener type is shared with PremiumEventCardViewHolder, which calls the three event
   * methods.
   */
  interface ClickListener : SeeAllClickListener {
    fun onPremiumEventClick(model: PremiumEventModel)
    fun onPremiumEventRSVP(model: PremiumEventModel)
    fun onPremiumEventJoinOnline(model: PremiumEventModel)
  }
}
