/*
 * Lists the user's ongoing quests as cards, followed by a see-all card when there is more than one
 * quest. updateData rebuilds the rows from a quest list and redraws them all. Each row stores its
 * view type next to its data, and that type picks both the holder and the cast used when binding.
 */
package com.obdavex.mva.today.presentation.view.adapter

import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.obdavex.mva.common.interfaces.SeeAllClickListener
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.today.presentation.view.viewholder.SeeAllViewHolder

@StabilityInferred(parameters = 0)
class TodayOnGoingQuestAdapter(
  private val listener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order. For example, three quests give three quest rows and one see-all row,
     * while one quest gives a single row and no see-all.
     */
    private val onGoingQuestList = ArrayList<CustomData>()

    override fun getItemCount(): Int {
      return onGoingQuestList.size
    }

    override fun getItemViewType(position: Int): Int {
      if (onGoingQuestList.isEmpty()){
        return 0
      }
      return onGoingQuestList[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      // Reads the row at the holder's current binding position rather than the passed position.
      val data = onGoingQuestList[holder.bindingAdapterPosition]
      when (data.type) {
        TYPE_QUEST -> (holder as OngoingQuestCardViewHolder).setQuest(data.data as Quest)
          TYPE_SEE_ALL -> (holder as SeeAllViewHolder).bindData()
      }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      // Any view type other than TYPE_QUEST, including the 0 returned for an empty list, gets a
      // see-all holder.
      return if (viewType == TYPE_QUEST) {
        OngoingQuestCardViewHolder.from(parent, listener, false)
      } else {
          SeeAllViewHolder.from(parent, listener, TYPE_QUEST)
      }
    }

  fun updateData(listOfQuest: List<Quest>) {
    onGoingQuestList.clear()
    if (listOfQuest.isNotEmpty()) {
      listOfQuest.forEach { quest ->
        onGoingQuestList.add(CustomData(TYPE_QUEST, quest))
      }
      if (listOfQuest.size > 1) onGoingQuestList.add(
        CustomData(
          TYPE_SEE_ALL,
          ""
        )
      )
    }
    // Redraws every row, because the list is rebuilt rather than changed item by item.
    notifyDataSetChanged()
  }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @StabilityInferred(parameters = 0)
  data class CustomData(var type: Int, var data: Any)

    interface ClickListener: OngoingQuestCardViewHolder.ClickListener,SeeAllClickListener

    companion object {
        const val TYPE_QUEST = 1807
        const val TYPE_SEE_ALL = 1823
    }
}
