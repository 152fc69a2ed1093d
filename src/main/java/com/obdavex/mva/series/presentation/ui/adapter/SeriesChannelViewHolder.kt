/*
 * Binds one channel as a tappable header, with either its cover image or its icon, an episode
 * count and a horizontal strip of its media. from() inflates the universal channel layout, and
 * init makes the strip scroll horizontally. setData() fills everything on each bind and wires the
 * header tap. Header taps and media taps go to the same UniversalSeriesAdapter listener.
 */
package com.obdavex.mva.series.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.databinding.ItemChannelUniversalBinding

@StabilityInferred(parameters = 0)
class SeriesChannelViewHolder(
  val binding: ItemChannelUniversalBinding,
  private var clickListener: UniversalSeriesAdapter.ClickListener
) :
  RecyclerView.ViewHolder(binding.root) {

  init {
    binding.itemsRecyclerview.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
  }

  fun setData(channel: ChannelsEntity.Channel?, userLevel: Int, isShowCoverAsset: Boolean) {

    binding.titleTextView.text = channel?.title

    // The !! makes a non-null channel a precondition, and a null throws here after the title is
    // already set. A count of 12 gives "12 " followed by the episodes string, while 0 or less
    // leaves the text empty.
    val mediaPlural = if (channel!!.published_media_count > 0) {
      channel.published_media_count.toString() + " " + itemView.context.getString(R.string.episodes)
    } else {
      ""
    }
    binding.episodeCount.text = (mediaPlural)

    // Exactly one of the two image views is shown, and each has its own placeholder drawable.
    if (isShowCoverAsset) {
      binding.iconImageview.gone()
      binding.imgCover.show()
      binding.imgCover.loadUrl(
          channel.coverAsset?.thumbnailUrl,
          binding.imgCover.convertToDrawable(R.drawable.placeholder_dummy))
    } else {
      binding.iconImageview.show()
      binding.imgCover.gone()
      binding.iconImageview.loadUrl(
          channel.iconAsset?.url,
          binding.iconImageview.convertToDrawable(R.drawable.ic_ico_channel_empty))
    }


    // A new adapter of type CHANNEL is built for this channel on every bind.
    channel.let {
      val adapter = MediaUniversalAdapter(
          it,
          clickListener,
          UniversalSeriesAdapter.Type.CHANNEL,
          userLevel
      )
      binding.itemsRecyclerview.adapter = adapter
    }

    binding.headerClickableView.setOnClickListener { view ->
      handleHeaderClick(channel, view)
    }
  }
  private fun handleHeaderClick(channel: ChannelsEntity.Channel, view: View) {
    clickListener.onChannelClicked(channel)
  }

  companion object {
    fun from(
      parent: ViewGroup,
      clickListener: UniversalSeriesAdapter.ClickListener
    ): SeriesChannelViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      return SeriesChannelViewHolder(
          ItemChannelUniversalBinding.inflate(inflater, parent, false), clickListener)
    }
  }
}
