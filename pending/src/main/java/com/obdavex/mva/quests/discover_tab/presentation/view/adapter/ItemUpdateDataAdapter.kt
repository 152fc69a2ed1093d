/*
 * Shows the update-data cards inside their Discover section as a nested adapter. Assigning cards
 * through updateCards makes the observable delegate pass the old and new lists to autoNotify, with
 * equal titles treated as the same item. A click goes from the holder's position to a card lookup
 * here, then to the shared Discover listener along with that card's type.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.quests.discover_tab.presentation.view.model.UpdateDataModel
import com.obdavex.mva.quests.discover_tab.presentation.view.model.UpdateDataType
import kotlin.properties.Delegates

@StabilityInferred(parameters = 0)
class ItemUpdateDataAdapter(
  private val clickListener: DiscoverAdapter.DiscoverClickListeners
) : RecyclerView.Adapter<ItemUpdateDataViewHolder>(), AutoUpdatableAdapter {
  interface ClickListener {
    fun onUpdateDataCardClick(type: UpdateDataType, position: Int)
  }

  private var cards: List<UpdateDataModel> by Delegates.observable(listOf()) { _, old, new ->
    autoNotify(old, new) { o, n -> o.title == n.title }
  }

  override fun getItemCount(): Int = cards.size

  fun updateCards(cards: List<UpdateDataModel>) {
    this.cards = cards
  }

  override fun onBindViewHolder(holder: ItemUpdateDataViewHolder, position: Int) {
    // A lone card is laid out at full width by the holder.
    holder.bind(cards[position], itemCount == 1)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemUpdateDataViewHolder {
    return ItemUpdateDataViewHolder.from(parent) {
      clickListener.onUpdateDataCardClick(cards[it].type, it)
    }
  }
}
