/*
 * Holds the inflated category quests divider layout. from inflates it against the parent without
 * attaching it, which leaves the RecyclerView to add the view, and binding is public so callers
 * can reach its views.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.databinding.ItemCategoryQuestsDividerBinding

class CategoryQuestsDividerViewHolder(
  val binding: ItemCategoryQuestsDividerBinding
) : RecyclerView.ViewHolder(binding.root) {

  companion object {

    fun from(parent: ViewGroup): CategoryQuestsDividerViewHolder {
      return ItemCategoryQuestsDividerBinding
          .inflate(LayoutInflater.from(parent.context), parent, false)
          .let { CategoryQuestsDividerViewHolder(it) }
    }
  }
}
