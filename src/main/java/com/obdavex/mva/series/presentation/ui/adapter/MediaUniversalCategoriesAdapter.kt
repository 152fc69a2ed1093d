/*
 * Shows a channel's content as a RecyclerView list in one of two modes: series cards, or media
 * cards for audio, video and course episodes. updateChannel picks the mode: a non-empty
 * channel.series fills the series list, and otherwise latestMedia fills items. Whenever series is
 * non-empty, it wins in the item count, the view type, holder creation and binding. A loading row
 * is a placeholder entity with id -88L added to the active list by showLoadingMore. Each holder
 * passes clicks to the shared ClickListener and shows the lock icon from userLevel.
 */
package com.obdavex.mva.series.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.extensions.showSeriesLockedIcon
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Channel
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Media
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Series
import com.obdavex.mva.databinding.ItemChannelAudioBinding
import com.obdavex.mva.databinding.ItemChannelEpisodeBinding
import com.obdavex.mva.databinding.ItemChannelSeriesBinding
import com.obdavex.mva.databinding.ItemChannelVideoBinding
import com.obdavex.mva.databinding.ItemLoadMoreBinding
import com.obdavex.mva.series.presentation.ui.adapter.UniversalSeriesAdapter.ClickListener

import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.sdk27.coroutines.onClick

@StabilityInferred(parameters = 0)
class MediaUniversalCategoriesAdapter(channel: Channel, private val mClicksListener: ClickListener) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Media shown in media mode; updateChannel and updateMedia replace it as a whole.
   */
  private var items: ArrayList<ChannelsEntity.Media> = arrayListOf()
  /**
   * Series shown in series mode; while it holds anything, every adapter method reads it instead of
   * items.
   */
  private var series: ArrayList<ChannelsEntity.Series> = arrayListOf()

  var channel: Channel = channel
  /**
   * Longest trimmed, non-empty name among the media, passed to each audio card's invisible title
   * view. setMaxValue never resets it, so after updates it keeps the longest name seen so far.
   */
  private var maxName = ""
  /**
   * Stops showLoadingMore(true) from adding a second placeholder row.
   */
  private var isShowingLoadingMore = false
  /**
   * Passed to every holder, which uses it to decide whether the lock icon shows.
   */
  var userLevel: Int = 0

  init {
    // isInitial is true here, so nothing is notified during construction.
    updateChannel(channel, true)
  }

  /**
   * Example: trimmed names "Sleep" (5) and "Calm down" (9), plus a blank one that is skipped,
   * leave maxName as "Calm down" if it was shorter before.
   */
  private fun setMaxValue() {
    for (media in this.items) {
      // Takes the second destructured component of Media.
      val (_, name) = media
      // The predicate strips spaces and every control character at or below ' '.
      name?.trim { it <= ' ' }?.let {
        if (it.isNotEmpty() && it.length > maxName.length) {
          maxName = it
        }
      }
    }
  }

  /**
   * A placeholder row is counted because it sits inside whichever list is active.
   */
  override fun getItemCount(): Int {
    return when {
      series.isNotEmpty() -> series.size
      else -> items.size
    }
  }

  override fun getItemViewType(position: Int): Int {
    // getOrNull avoids an index error when position is beyond items, as can happen in series mode.
    if (items.getOrNull(position)?.id == -88L) {
      return TYPE_LOADING
    }

    // series rail type object has no type.
    if (series.isNotEmpty()) {
      // Direct indexing is in range here because getItemCount returns series.size in this mode.
      if (series[position].id == -88L) {
        return TYPE_LOADING
      }
      // All series cards share TYPE_SERIES. onCreateViewHolder picks SeriesCardHolder from series
      // being non-empty, not from this value.
      return TYPE_SERIES
    }

    // Any other type string falls through to 0, which onCreateViewHolder logs and shows as an
    // audio card.
    when (items[position].type) {
      "course" -> return TYPE_COURSE
      "video" -> return TYPE_VIDEO
      "meditation", "audio" -> {
        return TYPE_AUDIO
      }
    }

    return 0
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // A loading row has no data to bind.
    if (getItemViewType(position) == TYPE_LOADING) return

    if (series.isNotEmpty()) {
      (holder as SeriesCardHolder).setData(series[position], channel.id, channel.title ?: "", userLevel)
    } else {
      val media = items[position]
      // Attaches the adapter's current channel to the media on every bind, so a click reports
      // media linked to that channel.
      media.channel = channel
      // For view type 0 (an unknown type string), no branch matches, so the fallback audio holder
      // is not bound.
      when (media.type) {
        "course" -> (holder as EpisodeCardHolder).setData(media, userLevel)
        "video" -> (holder as VideoCardHolder).setData(media, userLevel)
        "meditation", "audio" -> {
          (holder as AudioCardHolder).setData(media, maxName, userLevel)
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Loading is checked first, so placeholder rows in either mode get the load-more layout.
    return if (viewType == TYPE_LOADING) {
      LoadMoreViewHolder.from(parent)
    } else if (series.isNotEmpty()) {
      SeriesCardHolder.from(parent, mClicksListener)
    } else when (viewType) {
      TYPE_AUDIO -> {
        AudioCardHolder.from(parent, mClicksListener)
      }

      TYPE_VIDEO -> {
        VideoCardHolder.from(parent, mClicksListener)
      }

      TYPE_COURSE -> {
        EpisodeCardHolder.from(parent, mClicksListener)
      }

      else -> {
        // An unsupported type is logged rather than thrown, and falls back to an audio card.
        CrashLogger.logAndPrintException(IllegalStateException("MediaUniversalCategoriesAdapter viewType: $viewType is not supported"))
        AudioCardHolder.from(parent, mClicksListener)
      }
    }
  }

  /**
   * Picks the target list with the same channel.series test as updateChannel, so the placeholder
   * lands in the list being shown. A repeated true call returns early. A false call always runs
   * removeAll, which does nothing if no placeholder exists.
   */
  fun showLoadingMore(showLoadMore: Boolean) {
    if (isShowingLoadingMore && showLoadMore) {
      return
    }

    // Both placeholders are built, but only the one for the active mode is added.
    val series = Series()
    val media = Media()

    if (showLoadMore) {
      // Insert
      isShowingLoadingMore = true
      if (channel.series != null && channel.series!!.isNotEmpty()) {
        series.id = -88L
        this.series.add(series)
      } else {
        media.id = -88L
        items.add(media)
      }
    } else {
      // Remove
      isShowingLoadingMore = false
      if (channel.series != null && channel.series!!.isNotEmpty()) {
        this.series.removeAll { it.id == -88L }
      } else {
        items.removeAll { it.id == -88L }
      }
    }
  }

  /**
   * Copies the channel's lists into new ArrayLists, so later changes to the channel's own lists do
   * not reach the adapter. In media mode latestMedia must be non-null, or the !! throws.
   */
  fun updateChannel(channel: Channel, isInitial: Boolean = false) {
    this.channel = channel
    if (channel.series != null && channel.series!!.isNotEmpty()) {
      // Series mode leaves items and maxName as they were.
      this.series = ArrayList(channel.series!!)
    } else {
      this.items = channel.latestMedia?.let { ArrayList(it) }!!
      setMaxValue()
      // Clearing series hands every adapter method back to media mode.
      series.clear()
    }
    if (!isInitial) {
      notifyDataSetChanged()
    }
  }

  /**
   * Keeps the caller's list itself rather than a copy. series is not cleared, so a non-empty
   * series list still decides what is shown.
   */
  fun updateMedia(mediaItems: ArrayList<ChannelsEntity.Media>) {
    this.items = mediaItems
    setMaxValue()
    notifyDataSetChanged()
  }

  companion object {
      /**
       * Audio, video and course view types; the loading and series types follow.
       */
      const val TYPE_AUDIO = 1
      const val TYPE_VIDEO = 2
      const val TYPE_COURSE = 3

      const val TYPE_LOADING = 4
      /**
       * Returned by getItemViewType only; onCreateViewHolder picks the series holder from series
       * being non-empty.
       */
      private const val TYPE_SERIES = 5
  }


  /**
   * Card for "audio" and "meditation" media: a title over a cover, with the source label hidden.
   */
  class AudioCardHolder(
    val binding: ItemChannelAudioBinding,
    private val clickListener: ClickListener
  ) : RecyclerView.ViewHolder(binding.root) {
    private var coverImageView: ImageView = binding.channelAudioImageView
    var titleTextView: TextView = binding.channelTitleTextView
    private var channelNameTextView: TextView = binding.channelSourceTextView
    private var audioItemLayout: ViewGroup = binding.audioItemLayout
    private var invisibleChannelTitleTextView: TextView = binding.invisibleChannelTitleTextView

    init {
      // Gives each card half of the screen width left after padding_60. For example, a 1080 px
      // screen with 120 px of padding gives 480 px cards.
      val width = (ViewUtil.getScreenWidth() - ResourceUtils.getDimensionPixelOffset(R.dimen.padding_60)) / 2
      val audioFrameLayoutParams =
        FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
      audioFrameLayoutParams.bottomMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_15)
      audioFrameLayoutParams.topMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_15)
      audioFrameLayoutParams.leftMargin = 0
      audioFrameLayoutParams.rightMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
      audioItemLayout.layoutParams = audioFrameLayoutParams
    }

    fun setData(media: ChannelsEntity.Media, maxName: String, userLevel: Int = 0) {
      titleTextView.text = media.title
      // Sets the longest name in the list on a hidden view.
      invisibleChannelTitleTextView.text = maxName
      channelNameTextView.visibility = View.GONE
      coverImageView.loadUrl(media.coverAsset?.url ?: "")
      binding.ivMediaLock.isVisible = userLevel.showSeriesLockedIcon()
      // Each bind replaces the previous listener, so a recycled view reports the media it now
      // shows.
      itemView.onClick {
        clickListener.onMediaClicked(media, UniversalSeriesAdapter.Type.CATEGORY)
      }
    }

    companion object {
      fun from(parent: ViewGroup, clickListener: ClickListener): AudioCardHolder {
        val binding = ItemChannelAudioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AudioCardHolder(binding, clickListener)
      }
    }
  }

  /**
   * Card for "video" media, with a length badge.
   */
  class VideoCardHolder(
    val binding: ItemChannelVideoBinding,
    private var clickListener: ClickListener
  ) : RecyclerView.ViewHolder(binding.root) {

    private var coverImageView: ImageView = binding.channelVideoImageView
    var titleTextView: TextView = binding.channelTitleTextView
    private var channelNameTextView: TextView = binding.channelSourceTextView
    private var videoLengthTextView: TextView = binding.videoLengthTextView
    private var guideline: Guideline = binding.guideline
    private var guidelineEnd: Guideline = binding.guidelineEnd

    init {
      // Moves both guidelines to the very edges.
      guideline.setGuidelineBegin(0)
      guidelineEnd.setGuidelineEnd(0)
    }

    fun setData(media: ChannelsEntity.Media, userLevel: Int = 0) {
      titleTextView.text = media.title
      binding.ivMediaLock.isVisible = userLevel.showSeriesLockedIcon()
      channelNameTextView.visibility = View.GONE
      coverImageView.loadUrl(media.coverAsset?.url ?: "")

      // Falls back to the asset duration when totalDuration is 0. For example, 0f and 95.7f gives
      // 95 seconds, since toInt truncates. When both are 0, the badge is hidden.
      var seconds = media.totalDuration
      if (seconds == 0f) {
        seconds = media.mediaAsset?.duration ?: 0f
      }

      if (seconds > 0) {
        videoLengthTextView.text = TimeUtils.secondsToTimeStringInShort(seconds.toInt())
        videoLengthTextView.visibility = View.VISIBLE
      } else {
        videoLengthTextView.visibility = View.GONE
      }
      itemView.onClick {
        clickListener.onMediaClicked(media, UniversalSeriesAdapter.Type.CATEGORY)
      }
    }

    companion object {
      fun from(parent: ViewGroup, clickListener: ClickListener): VideoCardHolder {
        val binding = ItemChannelVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoCardHolder(binding, clickListener)
      }
    }
  }

  /**
   * Card for "course" media, sized like the audio cards.
   */
  class EpisodeCardHolder(
    val binding: ItemChannelEpisodeBinding,
    private var clickListener: ClickListener
  ) : RecyclerView.ViewHolder(binding.root) {

    private var coverImageView: ImageView = binding.channelEpisodeCoverImageView
    var titleTextView: TextView = binding.nameTextView
    private var channelNameTextView: TextView = binding.channelName
    private var ivMediaLock: AppCompatImageView = binding.ivMediaLock

    init {
      val width =
        (ViewUtil.getScreenWidth() - ResourceUtils.getDimensionPixelOffset(R.dimen.padding_60)) / 2
      val episodeFrameLayoutParams =
        FrameLayout.LayoutParams(width, wrapContent)

      binding.episodeCard.run {
        // Sets a minimum height of 1.5 times the width on both card and cover, for example 720 px
        // for a 480 px card.
        minimumHeight = (width * 1.5).toInt()
      }
      coverImageView.run {
        minimumHeight = (width * 1.5).toInt()
      }
      episodeFrameLayoutParams.bottomMargin =
        ResourceUtils.getDimensionPixelOffset(R.dimen.padding_15)
      episodeFrameLayoutParams.leftMargin = 0
      episodeFrameLayoutParams.rightMargin =
        ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
      binding.episodeCard.layoutParams = episodeFrameLayoutParams
    }

    /**
     * Accepts null media: the title shows null, the cover gets an empty URL and clicks are
     * ignored.
     */
    fun setData(media: ChannelsEntity.Media?, userLevel: Int = 0) {

      titleTextView.text = media?.title
      ivMediaLock.isVisible = userLevel.showSeriesLockedIcon()
      channelNameTextView.visibility = View.GONE
      coverImageView.loadUrl(media?.coverAsset?.url ?: "")
      itemView.onClick {
        if (media != null) clickListener.onMediaClicked(media, UniversalSeriesAdapter.Type.CATEGORY)
      }
    }

    companion object {
      fun from(parent: ViewGroup, clickListener: ClickListener): EpisodeCardHolder {
        val binding = ItemChannelEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EpisodeCardHolder(binding, clickListener)
      }
    }
  }

  /**
   * Card for a series. A click sends the series together with the channel's id and title.
   */
  class SeriesCardHolder(
      val binding: ItemChannelSeriesBinding,
      private var clickListener: ClickListener
  ) : RecyclerView.ViewHolder(binding.root) {

    private var coverImageView: ImageView = binding.seriesImageView
    var titleTextView: TextView = binding.seriesTitleTextView
    val ivMediaLock: AppCompatImageView = binding.ivMediaLock

    fun setData(series: Series, channelId: Long, channelName: String, userLevel: Int = 0) {
      titleTextView.text = series.title
      ivMediaLock.isVisible = userLevel.showSeriesLockedIcon()
      coverImageView.loadUrl(series.coverAsset?.url ?: "")
      // The channel id and name come from the adapter at bind time.
      itemView.onClick {
        clickListener.onSeriesClicked(series, channelId, channelName)
      }
    }

    companion object {
      fun from(parent: ViewGroup, clickListener: ClickListener): SeriesCardHolder {
        val binding = ItemChannelSeriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SeriesCardHolder(binding, clickListener)
      }
    }
  }

  /**
   * Holds the inflated load-more layout; onBindViewHolder returns before binding it.
   */
  class LoadMoreViewHolder(val binding: ItemLoadMoreBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
      fun from(parent: ViewGroup): LoadMoreViewHolder {
        val binding =
          ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadMoreViewHolder(binding)
      }
    }
  }
}
