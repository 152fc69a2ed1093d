/*
 * Shows completed quests in a RecyclerView, binding each row through ItemCompletedQuestViewHolder
 * and marking the row whose quest id matches the last entry in the list.
 */
package com.obdavex.mva.quests.completed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.database.entities.quest.Quest

class CompletedQuestsAdapter(
  private val onQuestClick: (View, Int) -> Unit,
  private var quests: List<Quest> = listOf(),
) : RecyclerView.Adapter<ItemCompletedQuestViewHolder>() {

  private var lastQuestId: Int = if (quests.isEmpty()) 0 else quests.last().id

  override fun getItemCount(): Int = quests.size

  override fun onBindViewHolder(holder: ItemCompletedQuestViewHolder, position: Int) {
    val quest = quests[position]
    // The last row is found by id, not position, so an earlier quest that shares the last id is
    // also marked last.
    holder.setQuest(
      quest = quest,
      isLast = quest.id == lastQuestId,
    )
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCompletedQuestViewHolder =
    ItemCompletedQuestViewHolder.from(parent, onQuestClick)

  fun updateQuests(quests: List<Quest>) {
    this.quests = quests
    // This must be recomputed with each new list, or isLast would point at the old list's final
    // quest.
    this.lastQuestId = if (quests.isEmpty()) 0 else quests.last().id
    notifyDataSetChanged()
  }
}
