/*
 * Displays a list of series in a RecyclerView, one row per series with its title, an optional
 * cover image and a lock icon. The caller assigns `series` and the host implements
 * ChannelSeriesClickListener to receive taps. onCreateViewHolder passes the adapter's fixed
 * userLevel to each new holder, which decides lock visibility once, while onBindViewHolder fills
 * per-row content.
 */
package com.obdavex.mva.series.presentation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.core.extensions.showSeriesLockedIcon
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.databinding.ItemChannelSeriesBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

class SeriesTopicAdapter(
  var context: Context,
  private val channelSeriesClickListener: ChannelSeriesClickListener,
  private val userLevel: Int = 0
) :
    RecyclerView.Adapter<SeriesTopicAdapter.ViewHolder>() {
  /**
   * Reassigning this list does not notify the adapter by itself, so rows refresh only after the
   * caller triggers a notify call.
   */
  var series: List<ChannelsEntity.Series> = ArrayList()

  override fun getItemCount(): Int {
    return series.size
  }

  override fun onBindViewHolder(
    holder: ViewHolder,
    position: Int
  ) {
    val currentSeries = series[holder.adapterPosition]
    holder.seriesTextView.text = currentSeries.title
    // With no cover asset, no image load is started for this row.
    currentSeries.coverAsset?.let { coverAsset ->
      holder.seriesImageView.loadUrl(
          coverAsset.url,
          holder.seriesImageView.convertToDrawable(R.drawable.placeholder_dummy)
      )
    }

    // The listener is replaced on each bind, so a tap reports the series bound most recently to
    // this holder.
    holder.itemView.onClick {
      channelSeriesClickListener.channelSeriesClicked(currentSeries)
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ViewHolder {
    // Every holder receives the same userLevel, so the lock icon shows on all rows or on none.
    return ViewHolder.from(parent, userLevel)
  }

  interface ChannelSeriesClickListener {
    fun channelSeriesClicked(series: ChannelsEntity.Series)
  }

  class ViewHolder(private val binding: ItemChannelSeriesBinding, userLevel: Int = 0) : RecyclerView.ViewHolder(binding.root) {
    var seriesImageView: ImageView = binding.seriesImageView
    var seriesTextView: TextView = binding.seriesTitleTextView

    init {
      // Only left and right padding are set; top and bottom are zero.
      val padding = DimensUtils.getDimension(itemView.context, R.dimen.padding_20).toInt()
      binding.channelSeriesLayout.setPadding(padding, 0, padding, 0)
      // This runs once per holder at creation, not on each bind.
      binding.ivMediaLock.visibility = if (!userLevel.showSeriesLockedIcon()) View.GONE else View.VISIBLE
    }

    companion object {
      fun from(parent: ViewGroup, userLevel: Int = 0): ViewHolder {
        return ViewHolder(
            ItemChannelSeriesBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            ),
            userLevel
        )
      }
    }
  }
}
