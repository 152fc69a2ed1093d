/*
 * Holds the row shown when a category has no quests and is not loading. It only inflates its
 * layout and has no bind method, so the adapter passes over it when binding.
 */
package com.obdavex.mva.categories.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.databinding.ItemQuestInCategoryEmptyBinding

class QuestsInCategoryEmptyViewHolder(binding: ItemQuestInCategoryEmptyBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): QuestsInCategoryEmptyViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated without attaching, because RecyclerView adds holder views to the parent
            // itself.
            val binding = ItemQuestInCategoryEmptyBinding.inflate(layoutInflater, parent, false)
            return QuestsInCategoryEmptyViewHolder(binding)
        }
    }
}
