/*
 * Holds one row of the discover list that shows update-data cards in a nested horizontal
 * RecyclerView. The init block attaches an ItemUpdateDataAdapter, built with the shared click
 * listener, to the inner list, and updateCards passes new data to that adapter. from inflates the
 * binding so the holder can be created.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.databinding.UpdateDataCardsBinding
import com.obdavex.mva.quests.discover_tab.presentation.view.model.UpdateDataModel

internal class UpdateDataCardsViewHolder(
  val binding: UpdateDataCardsBinding,
  clickListener: DiscoverAdapter.DiscoverClickListeners
) : RecyclerView.ViewHolder(binding.root) {

  val adapter = ItemUpdateDataAdapter(clickListener)

  init {
    binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
    binding.recyclerView.adapter = adapter
  }

  /**
   * A value that is not a List throws ClassCastException. Element types are not checked here
   * because the generic cast is unchecked.
   */
  fun updateCards(cards: Any) {
    adapter.updateCards(cards as List<UpdateDataModel>)
  }

  companion object {
    fun from(
      parent: ViewGroup,
      clickListener: DiscoverAdapter.DiscoverClickListeners
    ): UpdateDataCardsViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      // attachToParent is false because RecyclerView adds the item view to the parent itself.
      val binding = UpdateDataCardsBinding.inflate(layoutInflater, parent, false)

      return UpdateDataCardsViewHolder(
        binding = binding,
        clickListener = clickListener
      )
    }
  }
}
