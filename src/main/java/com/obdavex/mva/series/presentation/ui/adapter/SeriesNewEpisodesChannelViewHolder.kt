/*
 * Binds one channel as a titled horizontal strip of media for the new-episodes section, using the
 * continue-learning layout. from() inflates it and init makes the strip scroll horizontally.
 * setData() then sets the title and a fresh MediaUniversalAdapter of type NEW_EPISODES, and item
 * taps go to the shared listener.
 */
package com.obdavex.mva.series.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.databinding.ItemChannelContinueLearningBinding

@StabilityInferred(parameters = 0)
class SeriesNewEpisodesChannelViewHolder(
    val binding: ItemChannelContinueLearningBinding,
    private val clickListener: UniversalSeriesAdapter.ClickListener
) :
  RecyclerView.ViewHolder(binding.root) {

  init {
    binding.itemsRecyclerview.layoutManager =
      LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
  }

  /**
   * userLevel defaults to 0 and is passed on to the media adapter. Unlike the all-episodes holder
   * on the same layout, nothing here changes the see-all views.
   */
  fun setData(channel: ChannelsEntity.Channel?, userLevel: Int = 0) {
    binding.titleTextView.text = channel?.title

    channel?.let {
      val adapter = MediaUniversalAdapter(
          it,
          clickListener,
          UniversalSeriesAdapter.Type.NEW_EPISODES,
          userLevel
      )
      binding.itemsRecyclerview.adapter = adapter
    }
  }

  companion object {
    fun from(
      parent: ViewGroup,
        clickListener: UniversalSeriesAdapter.ClickListener
    ): SeriesNewEpisodesChannelViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      return SeriesNewEpisodesChannelViewHolder(
          ItemChannelContinueLearningBinding.inflate(inflater, parent, false), clickListener
      )
    }
  }
}
