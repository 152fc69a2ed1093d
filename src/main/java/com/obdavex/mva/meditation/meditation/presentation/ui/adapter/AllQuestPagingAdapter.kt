/*
 * Shows paged QuestMeditationsEntity items in a RecyclerView, each in a QuestInfoViewHolder built
 * from an inflated item layout. The paging library supplies the items, and each holder receives
 * its entity together with the series and media click callbacks given at construction.
 * DiffCallback lets only changed rows be redrawn.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.meditation.databinding.ItemQuestInfoMeditationBinding
import com.obdavex.mva.meditation.meditation.presentation.ui.adapter.MeditationsViewHoldersContainer.QuestInfoViewHolder

class AllQuestPagingAdapter(
  private val onSeriesClicked: (OVSeries) -> Unit,
  private val onMediaClicked: (OVMedia) -> Unit
) : PagingDataAdapter<QuestMeditationsEntity, QuestInfoViewHolder>(DiffCallback()) {

  override fun onBindViewHolder(holder: QuestInfoViewHolder, position: Int) {
    // getItem returns null for a placeholder that has not loaded yet, and such a row is left
    // unbound.
    getItem(position)?.let { questMediaEntity ->
      holder.setData(questMediaEntity, onSeriesClicked, onMediaClicked)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestInfoViewHolder {
    val binding =
      ItemQuestInfoMeditationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return QuestInfoViewHolder(binding)
  }

  /**
   * Rows match by id, so an edited entity that keeps its id is redrawn in place rather than
   * removed and reinserted.
   */
  private class DiffCallback : DiffUtil.ItemCallback<QuestMeditationsEntity>() {
    override fun areItemsTheSame(
      oldItem: QuestMeditationsEntity,
      newItem: QuestMeditationsEntity
    ): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
      oldItem: QuestMeditationsEntity,
      newItem: QuestMeditationsEntity
    ): Boolean {
      return oldItem == newItem
    }
  }
}
