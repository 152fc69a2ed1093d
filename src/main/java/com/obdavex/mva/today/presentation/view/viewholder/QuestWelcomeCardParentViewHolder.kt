/*
 * Hosts a horizontal list of quest welcome cards inside one parent row. The init block attaches a
 * horizontal LinearLayoutManager and a single QuestWelcomeCardAdapter. updateQuests then hands
 * each new quest list to that same adapter. The card click listener is passed through to the
 * adapter, so taps on cards go straight to the outer listener.
 */
package com.obdavex.mva.today.presentation.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.databinding.ItemQuestWelcomeCardsBinding
import com.obdavex.mva.today.presentation.view.adapter.QuestWelcomeCardAdapter

class QuestWelcomeCardParentViewHolder(
  binding: ItemQuestWelcomeCardsBinding,
  clicksListener: QuestWelcomeCardItemViewHolder.ClickListener
) : RecyclerView.ViewHolder(binding.root) {
  /**
   * Made once for each holder, so rebinding the row reuses this adapter instead of creating a new
   * one.
   */
  private val adapter: QuestWelcomeCardAdapter = QuestWelcomeCardAdapter(clicksListener)

  fun updateQuests(quests: List<Quest>) {
    // Two or more quests pick the plural title; zero or one quest picks the singular title.
    val titleRes = if (quests.size > 1) R.string.multiple_programs_welcome_cards_title
    else R.string.single_program_welcome_card_title
    val title = itemView.context.getString(titleRes)

    adapter.updateData(quests)
  }

  companion object {
    fun from(
      parent: ViewGroup,
      clicksListener: QuestWelcomeCardItemViewHolder.ClickListener
    ): QuestWelcomeCardParentViewHolder {
      val itemBinding = ItemQuestWelcomeCardsBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      return QuestWelcomeCardParentViewHolder(itemBinding, clicksListener)
    }
  }

  init {
    binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
    binding.recyclerView.adapter = adapter
  }
}
