/*
 * Feeds a horizontal list of premium event cards, with an optional "see all" footer at the end.
 * updateData wraps each model as a PremiumEventData item and, when showSeeAll is set, appends one
 * SeeAllFooter. The result is assigned to an observable list, which triggers autoNotify. The
 * item's subclass decides the view type, the view type decides which holder is created, and
 * binding dispatches on the holder's class.
 */
package com.obdavex.mva.events.presentation.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.events.domain.model.PremiumEventModel
import com.obdavex.mva.today.presentation.view.viewholder.SeeAllViewHolder
import kotlin.properties.Delegates

class PremiumEventAdapter constructor(private val clickListener : PremiumEventViewHolder.ClickListener,private val showSeeAll : Boolean = true) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>(),
  AutoUpdatableAdapter {
  /**
   * Items are compared with data class equality, so a card counts as the same only if its whole
   * model is equal.
   */
  private var liveEventList: List<PremiumEventItem> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
    autoNotify(oldValue, newValue) { old, new -> old == new }
  }

  companion object {
    const val TYPE_LIVE_EVENTS = 15
    const val TYPE_SEE_ALL = 31
  }

  override fun getItemCount(): Int = liveEventList.size

  /**
   * The when covers both sealed subclasses, so it needs no else branch.
   */
  override fun getItemViewType(position: Int): Int =
    when (liveEventList[position]) {
      is PremiumEventItem.SeeAllFooter -> TYPE_SEE_ALL
      is PremiumEventItem.PremiumEventData -> TYPE_LIVE_EVENTS
    }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = liveEventList[holder.adapterPosition]
    when (holder) {
      is PremiumEventCardViewHolder -> {
        // This cast holds because PremiumEventData is the only item mapped to TYPE_LIVE_EVENTS,
        // which is what creates a PremiumEventCardViewHolder.
        holder.bindData((item as PremiumEventItem.PremiumEventData).premiumEventModel)
        if (!showSeeAll) holder.setCardSideMargin()
      }
      is SeeAllViewHolder -> holder.bindData()
    }
  }

  /**
   * The id is just the position, so an item's id changes when it moves.
   */
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  /**
   * Any view type other than TYPE_LIVE_EVENTS gets a SeeAllViewHolder.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    if (viewType == TYPE_LIVE_EVENTS) PremiumEventCardViewHolder.from(
      parent,
      clickListener
    )
    else SeeAllViewHolder.from(parent, clickListener, TYPE_LIVE_EVENTS)

  fun updateData(list: List<PremiumEventModel>) {
    liveEventList = list.transformToPremiumEventList()
  }

  private fun List<PremiumEventModel>.transformToPremiumEventList(): List<PremiumEventItem> {
    // For example, three models give four items when showSeeAll is true (the footer last), and
    // three when it is false.
    return this.map { todayCardModel -> PremiumEventItem.PremiumEventData(todayCardModel) } + if(showSeeAll) listOf(
      PremiumEventItem.SeeAllFooter(TYPE_SEE_ALL)
    ) else listOf()
  }

  sealed class PremiumEventItem {
    data class PremiumEventData(val premiumEventModel: PremiumEventModel) : PremiumEventItem()
    /**
     * Every footer carries TYPE_SEE_ALL, so any two footers are equal.
     */
    data class SeeAllFooter(val itemId: Int) : PremiumEventItem()
  }
}
