/*
 * Shows one task row with its name and a completed or empty icon. A tap flips the task's completed
 * flag in place and reports the task and its position to the click callback. It then calls the
 * adapter's refresh so the icon redraws. The click acts only on the task stored by the last
 * bindData call.
 */
package com.obdavex.mva.quests.quest_consumption.tasks.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.NetworkUtil
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.database.entities.Tasks
import com.obdavex.mva.databinding.QuestTaskItemBinding

class QuestTasksViewHolder(
  private val binding: QuestTaskItemBinding,
  private val taskClickListener: (Tasks, Int) -> Unit,
  private val adapterNotifyListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
  private var questTask: Tasks? = null

  init {
    binding.root.setOnClickListener(this)
  }
  /**
   * A null task clears the stored task, so taps do nothing. The views keep whatever they showed
   * before.
   */
  fun bindData(tasks: Tasks?) {
    this.questTask = tasks
    tasks?.let {
      binding.questTaskNameTextView.text = it.name

      if (it.completed)
        binding.completedCheckImageView.setImageResource(R.drawable.ic_task_completed)
      else
        binding.completedCheckImageView.setImageResource(R.drawable.ic_empty_radio)
    }
  }

  override fun onClick(v: View) {
    // With no connection, a snackbar appears and the method returns early. The flag is not flipped
    // and the callback is not called.
    if (!NetworkUtil.isNetworkConnected(v.context)) {
      // -1 is Snackbar.LENGTH_SHORT
      v.showSnackBar(SnackBarType.NoConnection, -1, message = v.context.getString(R.string.no_internet_connection))
      return
    }
    questTask?.let {
      // This flips the Tasks object held in the adapter's list, so the refresh shows the new
      // state. The callback receives the value after the flip.
      it.completed = !it.completed
      taskClickListener(it, adapterPosition)
      adapterNotifyListener()
    }
  }

  companion object {
    fun from(
      parent: ViewGroup,
      taskClickListener: (Tasks, Int) -> Unit,
      adapterNotifyListener: () -> Unit
    ): QuestTasksViewHolder {
      // Inflated against the parent without being attached to it, so the parent's layout params
      // apply.
      val binding = QuestTaskItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent, false
      )
      return QuestTasksViewHolder(binding, taskClickListener, adapterNotifyListener)
    }
  }
}
