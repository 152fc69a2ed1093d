/*
 * Backs the table of contents with one WeekCustomViewHolder per group of pages. updateItems swaps
 * in the quest, state and groups together and then redraws the whole list. Each group's expanded
 * flag lives on its own QuestGroupData object, and holders read and write it through
 * groupDelegate. That flag therefore survives view recycling for as long as the same group objects
 * stay in the list.
 */
package com.obdavex.mva.quests.details.presentation.view.adapter.lesson

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.model.quests.QuestGroupData

class TOCAdapter constructor(
  private val pageDelegate: QuestCustomViewHolder.QuestPageDelegate,
  private var questState: QuestState = QuestState.BeginQuest,
  private val previewPageEnabled: Boolean = false,
  private val lessonId: Int = -1,
  private val displayPreviewLabel: Boolean = false
) : RecyclerView.Adapter<WeekCustomViewHolder>(), AutoUpdatableAdapter {

  private var groupList: List<QuestGroupData> = emptyList()
  private var quest = Quest()

  private val groupDelegate = object : WeekCustomViewHolder.GroupDelegate {
    override fun isExpanded(pos: Int): Boolean {
      // Positions outside the list, including any lookup while it is empty, read as collapsed
      // instead of throwing.
      return if (groupList.isNotEmpty() && pos in groupList.indices) {
        groupList[pos].isGroupExpanded
      } else {
        false
      }
    }

    override fun onExpanded(expanded: Boolean, pos: Int) {
      // Writes to an out-of-range position are ignored; valid writes change the shared group
      // object, so they last until updateItems supplies a new list.
      if (pos in groupList.indices) {
        groupList[pos].isGroupExpanded = expanded
      }
    }
  }

  override fun getItemCount() = groupList.size

  fun updateItems(
    quest: Quest,
    groupList: List<QuestGroupData>,
    questState: QuestState
  ) {
    this.quest = quest
    this.questState = questState
    this.groupList = groupList
    // The full refresh redraws every row, even though the adapter also implements
    // AutoUpdatableAdapter.
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: WeekCustomViewHolder, position: Int) {
    val item = groupList[position]
    holder.setGroupData(quest, item, questState, lessonId)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekCustomViewHolder =
    WeekCustomViewHolder.from(
      parent,
      pageDelegate,
      groupDelegate,
      previewPageEnabled,
      displayPreviewLabel
    )
}
