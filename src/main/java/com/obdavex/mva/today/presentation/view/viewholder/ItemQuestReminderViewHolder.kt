/*
 * Turns a reminder card into a list row that sends its taps to a ClickListener. The factory
 * inflates the card and passes it to the constructor, and init wires the taps once per holder. The
 * close icon sends the close callback, and the phone banner and the button both send the same
 * card-click callback.
 */
package com.obdavex.mva.today.presentation.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.databinding.ItemQuestReminderCardBinding

@StabilityInferred(parameters = 0)
class ItemQuestReminderViewHolder(
  val binding: ItemQuestReminderCardBinding,
  listener: ClickListener
) : RecyclerView.ViewHolder(binding.root) {
  /**
   * Callbacks the host gives; one instance serves every tap on this holder.
   */
  interface ClickListener {
    fun onQuestReminderCardClick()
    fun onQuestReminderCardClose()
  }

  init {
    binding.closeIcon.setOnClickListener {
      listener.onQuestReminderCardClose()
    }
    // reminderBannerPhone and reminderBannerButton are nullable bindings, so each is wired only
    // when the inflated layout contains that view.
    binding.reminderBannerPhone?.setOnClickListener {
      listener.onQuestReminderCardClick()
    }
    binding.reminderBannerButton?.setOnClickListener {
      listener.onQuestReminderCardClick()
    }
  }

  companion object {
    fun from(parent: ViewGroup, clickListener: ClickListener): ItemQuestReminderViewHolder {
      // attachToRoot is false because RecyclerView attaches the row view itself.
      val binding = ItemQuestReminderCardBinding.inflate(
        LayoutInflater.from(
          parent.context
        ), parent, false
      )
      return ItemQuestReminderViewHolder(binding, clickListener)
    }
  }
}
