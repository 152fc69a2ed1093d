/*
 * Feeds Quest welcome cards to a RecyclerView. updateData swaps the list, and the observable
 * delegate hands the old and new lists to autoNotify, matching quests by id. Each bind sets the
 * quest data and side margins from the card's index and the list size, and a list of exactly one
 * card asks the holder to enlarge it.
 */
package com.obdavex.mva.today.presentation.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.today.presentation.view.viewholder.QuestWelcomeCardItemViewHolder
import kotlin.properties.Delegates

class QuestWelcomeCardAdapter(private var clicksListener: QuestWelcomeCardItemViewHolder.ClickListener) :
  RecyclerView.Adapter<QuestWelcomeCardItemViewHolder>(), AutoUpdatableAdapter {

  private var welcomeCardList: List<Quest> by Delegates.observable(emptyList()) { _, oldList, newList ->
    autoNotify(oldList, newList) { o, n -> o.id == n.id }
  }

  override fun getItemCount(): Int {
    return welcomeCardList.size
  }

  override fun onBindViewHolder(holder: QuestWelcomeCardItemViewHolder, position: Int) {
    holder.setData(welcomeCardList[holder.adapterPosition])
    holder.setCardSideMargin(holder.adapterPosition, welcomeCardList.size)
    if (welcomeCardList.size == 1) holder.enlargeCardSizeIfSingular()
  }

  /**
   * Ids are the positions themselves, so an id follows the slot rather than the quest in it.
   */
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestWelcomeCardItemViewHolder {
    return QuestWelcomeCardItemViewHolder.from(parent, clicksListener)
  }

  fun updateData(quests: List<Quest>) {
    this.welcomeCardList = quests
  }
}
