/*
 * Renders one section of quest tasks inside an outer list row, either as a blurred locked panel or
 * as a nested vertical list of tasks, with a header counting completed tasks. setData picks the
 * branch from the preview flag. In the list branch it builds a new QuestTaskAdapter and passes it
 * the click callback given at construction, which reaches each task row. setTitle runs in both
 * branches, so the count shows even while the list is hidden.
 */
package com.obdavex.mva.quests.quest_consumption.tasks.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.showMembershipPurchaseFlow
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.database.entities.Tasks
import com.obdavex.mva.databinding.ItemSectionTasksBinding
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import org.jetbrains.anko.sdk27.coroutines.onClick

class TasksHolder(
  private val binding: ItemSectionTasksBinding,
  private val questTasksClickListener: (Tasks, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  private lateinit var questTaskAdapter: QuestTaskAdapter
  private var maxName = ""

  init {
    // The binding is inflated with a null parent, so the root has no RecyclerView layout params;
    // these make it fill the width and wrap its height.
    binding.root.layoutParams = RecyclerView.LayoutParams(
      RecyclerView.LayoutParams.MATCH_PARENT,
      RecyclerView.LayoutParams.WRAP_CONTENT
    )

    // Only users whose level is exactly 1 get the membership purchase flow from this tap; a null
    // level or any other level does nothing.
    binding.bgBlurredTask.onClick {
      val userInfo =
        LoginModule.getInstance().userInfo
      if (userInfo.user.userLevel?.level == 1) {
        itemView.context.showMembershipPurchaseFlow()
      }
    }
  }

  /**
   * Keeps the longest trimmed, non-blank task name; on equal lengths the earlier name stays.
   * maxName is never reset, so it also carries over across binds of this holder.
   */
  private fun setMaxValues(taskList: ArrayList<Tasks>) {
    for (i in taskList) {
      val trimmed = i.name.trim { it <= ' ' }
      if (trimmed.isNotEmpty() && trimmed.length > maxName.length)
        maxName = trimmed
    }
  }

  internal fun setData(
    taskList: ArrayList<Tasks>,
    isQuestOwned: Boolean,
    isPreviewBurredView: Boolean?
  ) {
    // Only an explicit true shows the locked panel; false or null shows the list.
    if (isPreviewBurredView == true) {
      binding.bgBlurredTask.show()
      binding.tasksRecyclerView.gone()
      // An owned quest gets the locked title string, and any other quest gets the locked subtitle
      // string.
      val title = when (isQuestOwned) {
        true -> R.string.quest_task_locked_title
        else -> R.string.quest_task_locked_subtitle
      }
      binding.blurredTaskTitle.setText(title)
    } else {
      binding.bgBlurredTask.gone()
      binding.tasksRecyclerView.show()
      setMaxValues(taskList)

      // A fresh adapter is made on every bind. submitTasksList skips an empty list, so an empty
      // section shows no rows.
      questTaskAdapter = QuestTaskAdapter(questTasksClickListener)
      questTaskAdapter.submitTasksList(taskList)

      binding.tasksRecyclerView.adapter = questTaskAdapter
      binding.tasksRecyclerView.layoutManager =
        LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
    }

    setTitle(taskList)
  }

  /**
   * Counts the tasks whose completed flag is set. For example, 2 done out of 5 formats the x_of_y
   * string with 2 and 5.
   */
  fun setTitle(taskList: ArrayList<Tasks>) {
    var completed = 0
    val total = taskList.size
    for (i in 0 until total) {
      if (taskList[i].completed) completed++
    }
    binding.taskTitle.text = CustomClassUtils.getString(
      itemView.context,
      R.string.x_of_y_tasks_complete,
      completed,
      total
    )
  }

  companion object {
    fun from(context: Context, tasksClickListener: (Tasks, Int) -> Unit): TasksHolder {
      val binding =
        ItemSectionTasksBinding.inflate(LayoutInflater.from(context), null, false)
      return TasksHolder(binding, tasksClickListener)
    }
  }
}
