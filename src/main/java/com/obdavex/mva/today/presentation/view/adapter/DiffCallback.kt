package com.obdavex.mva.today.presentation.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.obdavex.mva.today.domain.model.TodayItem

private class DiffCallback : DiffUtil.ItemCallback<TodayItem>() {

   override fun areItemsTheSame(oldItem: TodayItem, newItem: TodayItem): Boolean {
      // If the items are of the same type, let the diff util figure out what changed
      return oldItem.type == newItem.type
   }

   /**
    * Equality decides whether an item with the same type is redrawn in place.
    */
   override fun areContentsTheSame(oldItem: TodayItem, newItem: TodayItem): Boolean {
      return oldItem == newItem
   }
}
