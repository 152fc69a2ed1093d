/*
 * Feeds the nested task list from its own ArrayList. Each row gets the task click callback and a
 * refresh callback that redraws every row after a toggle.
 */
package com.obdavex.mva.quests.quest_consumption.tasks.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.database.entities.Tasks

class QuestTaskAdapter(
  private val taskClickListener: (Tasks, Int) -> Unit
) : RecyclerView.Adapter<QuestTasksViewHolder>() {

  private var tasksList = ArrayList<Tasks>()

  /**
   * Each holder calls this after flipping a task, so the whole list rebinds and the icons update.
   */
  private val adapterNotifyListener: () -> Unit = {
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return tasksList.count()
  }

  /**
   * A null or empty list leaves the current rows untouched. Otherwise the stored list is replaced
   * wholesale.
   */
  fun submitTasksList(tasksList: List<Tasks>?) {
    if (!tasksList.isNullOrEmpty()) {
      this.tasksList.clear()
      this.tasksList.addAll(tasksList)
      notifyDataSetChanged()
    }
  }

  override fun onBindViewHolder(holder: QuestTasksViewHolder, position: Int) {
    holder.bindData(tasksList[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    QuestTasksViewHolder.from(parent, taskClickListener, adapterNotifyListener)
}
