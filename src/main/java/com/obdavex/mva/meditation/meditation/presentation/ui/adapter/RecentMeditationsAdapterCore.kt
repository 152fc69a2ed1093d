/*
 * Binds the OVMedia items held in CoreBaseAdapter's itemsList to RecentMediaViewHolder rows,
 * passing the click callback on each bind.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.base.CoreBaseAdapter
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.databinding.ItemRecentMeditationBinding
import com.obdavex.mva.meditation.meditation.presentation.ui.adapter.MeditationsViewHoldersContainer.RecentMediaViewHolder

class RecentMeditationsAdapterCore(
  private val onMediaClicked: (OVMedia, actionPerformed: String) -> Unit,
) : CoreBaseAdapter<OVMedia>() {

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever builds RecentMediaViewHolder.
    val vh = holder as RecentMediaViewHolder

    val item = itemsList[position]
    // The flag is true for the last two rows: with six items, positions 4 and 5; with a single
    // item, only position 0.
    vh.setData(item, onMediaClicked, itemCount - 2 == position || itemCount - 1 == position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding =
      ItemRecentMeditationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return RecentMediaViewHolder(binding)
  }
}
