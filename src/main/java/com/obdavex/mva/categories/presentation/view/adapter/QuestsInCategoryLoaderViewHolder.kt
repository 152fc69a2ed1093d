/*
 * Holds the shimmer row the adapter creates for LOADING_QUESTS while quests load. It only inflates
 * its layout and exposes no bind method, so no data reaches it.
 */
package com.obdavex.mva.categories.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.databinding.ItemQuestInCategoryQuestShimmerBinding

class QuestsInCategoryLoaderViewHolder(binding: ItemQuestInCategoryQuestShimmerBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): QuestsInCategoryLoaderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated without attaching to the parent, because RecyclerView attaches holder views
            // itself.
            val binding = ItemQuestInCategoryQuestShimmerBinding.inflate(layoutInflater, parent, false)
            return QuestsInCategoryLoaderViewHolder(binding)
        }
    }
}
