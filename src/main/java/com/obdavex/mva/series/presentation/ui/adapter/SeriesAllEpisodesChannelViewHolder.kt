/*
 * Binds one channel as a row with a title, a see-all count and a horizontal strip of its media for
 * the all-episodes section. from() inflates the continue-learning layout, init makes the strip
 * scroll horizontally and shows the see-all views, and setData() fills the row on each bind. Media
 * taps and the see-all tap both go to the same UniversalSeriesAdapter listener.
 */
package com.obdavex.mva.series.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.databinding.ItemChannelContinueLearningBinding
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

@StabilityInferred(parameters = 0)
class SeriesAllEpisodesChannelViewHolder(
  val binding: ItemChannelContinueLearningBinding,
  private val clickListener: UniversalSeriesAdapter.ClickListener
) :
  RecyclerView.ViewHolder(binding.root) {

  init {
    binding.itemsRecyclerview.layoutManager =
      LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

    binding.seeAllTextView.visibility = View.VISIBLE
    binding.seeAllImageView.visibility = View.VISIBLE
  }

  fun setData(channel: ChannelsEntity.Channel?, userLevel: Int) {
    binding.titleTextView.text = channel?.title
    // A null channel formats the see-all text with a count of 0.
    binding.seeAllTextView.text = CustomClassUtils.getString(
      itemView.context, R.string.see_all_x, channel?.published_media_count ?: 0
    )

    // The tap always reports a default ChannelCategory at position -1, whichever channel is bound.
    binding.seeAllTextView.setOnClickListener { view ->
      clickListener.onCategoryClicked(ChannelCategory(), -1)
    }



    // With a null channel no adapter is set, so a recycled row keeps the strip from its earlier
    // bind.
    channel?.let {

      val adapter = MediaUniversalAdapter(
          it,
          clickListener,
          UniversalSeriesAdapter.Type.ALL_EPISODES,
          userLevel
      )
      binding.itemsRecyclerview.adapter = adapter
    }
  }

  companion object {
    fun from(parent: ViewGroup, clickListener: UniversalSeriesAdapter.ClickListener): SeriesAllEpisodesChannelViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      return SeriesAllEpisodesChannelViewHolder(
        ItemChannelContinueLearningBinding.inflate(inflater, parent, false), clickListener)
    }
  }
}
