/*
 * Shows a list of quests as ongoing-quest cards in a RecyclerView, routing every list change
 * through an observable property so each replacement notifies the adapter via autoNotify.
 */
package com.obdavex.mva.quests.enrolled

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.today.presentation.view.adapter.OngoingQuestCardViewHolder
import kotlin.properties.Delegates

class EnrolledQuestAdapter(
  private var mClicksListener: OngoingQuestCardViewHolder.ClickListener
) : RecyclerView.Adapter<OngoingQuestCardViewHolder>(), AutoUpdatableAdapter {

  /**
   * Each assignment passes old and new lists to autoNotify, treating items with equal id as the
   * same entry.
   */
  private var onGoingQuestList: List<Quest> by Delegates.observable(listOf()) { _, old, new ->
    autoNotify(old, new) { o, n -> o.id == n.id }
  }

  override fun getItemCount() = onGoingQuestList.size

  fun submitEmptyList() {
    this.onGoingQuestList = ArrayList()
  }

  fun updateList(list: List<Quest>) {
    onGoingQuestList = list
  }

  override fun onBindViewHolder(holder: OngoingQuestCardViewHolder, position: Int) {
    // Reads by holder.adapterPosition, not the position argument.
    holder.setQuest(onGoingQuestList[holder.adapterPosition])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OngoingQuestCardViewHolder {
    return OngoingQuestCardViewHolder.from(parent, mClicksListener, true)
  }
}
